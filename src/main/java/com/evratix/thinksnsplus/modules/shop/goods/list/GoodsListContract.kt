/*
 * Declares the View and Presenter pair for goods lists. View exposes query getters such as type,
 * keywords, user id and category id, plus update callbacks for cart count, categories, brands and
 * the top advert. Presenter adds share, release and fetch methods for those same kinds of data,
 * and a system config getter. Defaulted View members let implementers override only what they use.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.graphics.Bitmap

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean

interface GoodsListContract {
	interface View : ITSListView<GoodsBean, Presenter> {
		/**
		 * Defaults to the literal "check" unless an implementer overrides it.
		 */
		fun getCollect(): String? {
			return "check"
		}

		fun getType(): Int

		fun getBrandId(): Int? {
			return null
		}

		fun getCommodityCategory(): Int? {
			return null
		}

		fun doSearch(interestedSearch: String)

		fun getKeyWords(): String?

		fun getUserId(): Long?

		fun getCurrenCategoryId(): Long?

		fun updateShoppingCartCount(data: ShoppingCartCountBean) {}

		/**
		 * Empty bodies make these callbacks optional for implementers.
		 */
		fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {}

		fun updateGoodsBrands(data: List<BrandBean>) {}

		fun getCurrentTabType(): Int {
			return 0
		}

		fun showTopAdvert(realAdvert: RealAdvertListBean?) {
		}
	}

	interface Presenter : ITSListPresenter<GoodsBean> {
		fun shareGoods(data: GoodsBean, bitmap: Bitmap?, position: Int)
		fun releaseRequst()
		fun getShoppingCartCount()
		fun getGoodsCategories()
		fun getGoodsBrands()
		fun getShopTopAdvert()
		fun getSystemConfigBean(): SystemConfigBean
	}
}
