/*
 * Wraps the shop network client as RxJava 1 Observables for goods, orders, express shipments,
 * merchant info, the shopping cart, brands, ads and delivery addresses. Most methods take the
 * ShopClient call, subscribe it on the io scheduler and deliver results on the Android main
 * thread. getGoodsOrderSubtitles adds no schedulers at all, and getGoodsCategories and
 * getShoppingCartList add only subscribeOn, so the thread their results arrive on is left to the
 * caller. createGoods and updateGoods change the passed SendGoodsDataBean in place before sending
 * it. Several methods are thin aliases that forward to another method here, and the only state is
 * the ShopClient read once from ServiceManager.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoRequestBean
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartDeleteMultipleRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartUpdateRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ShowVipAdertBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.remote.ShopClient
import com.evratix.thinksnsplus.data.source.repository.i.IShopRepository

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * serviceManager is a plain constructor parameter, not a property, so the repository keeps only
 * the client it reads from it.
 */
class ShopRepository @Inject constructor(
        serviceManager: ServiceManager

) : IShopRepository {

    /**
     * Initialised once at construction, so a later change to serviceManager.shopClient is not seen
     * here; every method below shares this one client.
     */
    private val shopClient: ShopClient = serviceManager.shopClient


    /**
     * subscribeOn(io) moves the subscription work off the caller's thread, and
     * observeOn(mainThread) delivers onNext and onError on the main thread so subscribers can
     * update views; most methods below repeat this pair.
     */
    override fun uncollectGoods(id: String): Observable<Any> {
        return shopClient.uncollectGoods(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    override fun deleteGoodsById(commodity_id: String): Observable<Any> {
        return shopClient.deleteGoodsById(commodity_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun collectGoods(id: String): Observable<Any> {
        return shopClient.collectGoods(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * No schedulers are applied, unlike its neighbours, so threading is left to the client or to
     * the caller, who must move to the main thread before touching views.
     */
    override fun getGoodsOrderSubtitles(goodsId: Long): Observable<MutableList<UserInfoBean>?> {
        return shopClient.getGoodsOrderSubtitles(goodsId)
    }


    /**
     * Arguments are passed positionally in the declared order; many share the types Int? and
     * String?, so a filter put in the wrong slot still compiles, and both lists must stay aligned
     * when one is added.
     */
    override fun getGoodsList(user_id: Long?, category_id: Long?, trashed: String?, keyword: String?, liked: String?, offset: Int?, limit: Int?, order: String?, min_price: Int?, max_price: Int?, min_score: Int?, max_score: Int?, has_freight: Int?, with: String?, brand_id: Int?, type: String?, commodityCategory: Int?): Observable<List<GoodsBean>> {
        return shopClient.getGoodsList(user_id, category_id, trashed, keyword, liked, offset, limit, order, min_price, max_price, min_score, max_score, has_freight, with, brand_id, type, commodityCategory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 商品列表, by the names the list screens filter with: collect is sent as liked ("only" lists
     * only the collected goods, "check" marks which ones are collected), sort as order and
     * followerType as the goods type ("member" or "score"). A null filter is left out of the
     * query.
     */
    fun getGoodsList(userId: Long? = null, categoryId: Long? = null, collect: String? = null, keyword: String? = null,
                     sort: String? = null, offset: Int? = null, limit: Int? = null, brandId: Int? = null,
                     followerType: String? = null, commodityCategory: Int? = null): Observable<List<GoodsBean>> {
        // collect goes into the liked slot and sort into the order slot; trashed, the price and
        // score bounds, has_freight and with are always null. Example: getGoodsList(collect =
        // "only", limit = 20) sends liked = "only", limit = 20 and every other filter null.
        return getGoodsList(userId, categoryId, null, keyword, collect, offset, limit, sort, null, null, null, null,
                null, null, brandId, followerType, commodityCategory)
    }

    override fun createGoods(
            sendGoodsDataBean: SendGoodsDataBean
    ): Observable<GoodsBean> {
        // For type "score" the extra field is cleared on the caller's own bean, so the caller sees
        // extra as null after this call.
        if (sendGoodsDataBean.type == "score") {
            sendGoodsDataBean.extra = null
        }
        return shopClient.createGoods(sendGoodsDataBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Same score rule as createGoods; the text fields are also normalised in place before the
     * update is sent.
     */
    override fun updateGoods(sendGoodsDataBean: SendGoodsDataBean): Observable<GoodsBean> {
        if (sendGoodsDataBean.type == "score") {
            sendGoodsDataBean.extra = null
        }
        // A null or empty buying_read, bottom_text or top_text is replaced with a single space;
        // because the bean is mutated, a later isNullOrEmpty check on these fields by the caller
        // returns false.
        if (sendGoodsDataBean.buying_read.isNullOrEmpty()) {
            sendGoodsDataBean.buying_read=" "
        }
        if (sendGoodsDataBean.bottom_text.isNullOrEmpty()) {
            sendGoodsDataBean.bottom_text=" "
        }
        if (sendGoodsDataBean.top_text.isNullOrEmpty()) {
            sendGoodsDataBean.top_text=" "
        }
        // The goods id is turned into a String for the client's first argument, and the whole bean
        // follows as the second.
        return shopClient.updateGoods(sendGoodsDataBean.goodsId.toString(), sendGoodsDataBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getGoodsById(commodity_id: String): Observable<GoodsBean> {
        return shopClient.getGoodsById(commodity_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * No observeOn, so results are not moved to the main thread here; a subscriber that updates
     * views must add observeOn itself.
     */
    override fun getGoodsCategories(): Observable<List<GoodsCategoriesBean>> {
        return shopClient.getGoodsCategories()
                .subscribeOn(Schedulers.io())
    }

    override fun getGoddsOrderById(orderId: Long?): Observable<GoodsOrderBean> {
        return shopClient.getGoddsOrderById(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getMyOrderList(role: String, user_id: Long?, shopkeeper_id: String?, user_trashed: String?, shop_trashed: String?, pay_status: String?, commented: Int?, start_date: String?, end_date: String?, date_key: String?, after: Long?, limit: Int?, with: String?): Observable<MutableList<GoodsOrderBean>?> {
        return shopClient.getMyOrderList(role, user_id, shopkeeper_id, user_trashed, shop_trashed, pay_status, commented, start_date, end_date, date_key, after, limit, with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Despite its name, this forwards to the general order update; something is deleted only when
     * the caller passes user_deleted or shop_deleted, and the remarks and addressId are sent as
     * given.
     */
    override fun deleteGoddsOrderById(orderId: Long?, user_remark: String?, shop_remark: String?, user_deleted: Int?, shop_deleted: Int?, addressId: Int?): Observable<Any> {
        return shopClient.updateGoddsOrderById(orderId, user_remark, shop_remark, user_deleted, shop_deleted, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * All six filters are forwarded unchanged, nulls included, to getExpressCompnies.
     */
    override fun getExpressCompanies(is_popular: Int?, keyword: String?, offset: Long?, limit: Int?, order: String?, page: String?): Observable<MutableList<ExpressCompany>?> {
        return shopClient.getExpressCompnies(is_popular, keyword, offset, limit, order, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getSingleExpressCompany(companyId: Long?): Observable<ExpressCompany> {
        return shopClient.getSingleExpressCompany(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getSingleExpress(expressId: Long): Observable<ExpressInfoBean> {
        return shopClient.getSingleExpress(expressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * @param expressId 变更单号时为必填字段
     * @param companyId 变更快递公司时为必填字段
     * @param number    变更单号, 含 expressId 时为必填
     * @param remark    备注
     */
    override fun updExpress(expressId: Long?, companyId: Long?, number: String?, remark: String?): Observable<ExpressInfoBean?> {
        // Every argument may be null and is forwarded as given; which combination is needed
        // follows the parameter notes above.
        return shopClient.updExpress(expressId, companyId, number, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * expressId is nullable and passed on unchanged.
     */
    override fun delExpress(expressId: Long?): Observable<Any> {
        return shopClient.delExpress(expressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addExpress(sendExpressBean: SendExpressBean): Observable<ExpressInfoBean> {
        return shopClient.addExpress(sendExpressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null request bean is passed through to the client as it is.
     */
    override fun createGoodsOrder(creatOrderRequestBean:CreatOrderRequestBean?): Observable<GoodsOrderBean> {
        return shopClient.createGoodsOrder(creatOrderRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The result may be null as well as empty, so callers must handle both.
     */
    override fun getExpressList(orderId: Long): Observable<MutableList<ExpressInfoBean>?> {
        return shopClient.getExpressList(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 添加商户信息
     */
    fun updateMerchantInfo(data: MerchantInfoRequestBean): Observable<Any?> {
        // Result is typed Any?, so callers can rely only on completion or error, not on a returned
        // value.
        return shopClient.updateMerchantInfo(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取商户信息
     */
    fun getMerchantInfo(): Observable<MerchantInfoBean?> {
        return shopClient.getMerchantInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 检查是否开通商户信息
     */
    fun checkMerchantInfo(): Observable<MerchantInfoCheckBean?> {
        // Result is nullable; a null MerchantInfoCheckBean reaches the subscriber as is.
        return shopClient.checkMerchantInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 删除购物车信息
     */
    fun deleteShoppingCart(shoppingCartId: Int): Observable<Any?> {
        // Removes a single cart entry by id; deleteShoppingCartMultiple below sends a request bean
        // instead.
        return shopClient.deleteShoppingCart(shoppingCartId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 删除多个购物车信息
     */
    fun deleteShoppingCartMultiple(shoppingCartDeleteMultipleRequestBean: ShoppingCartDeleteMultipleRequestBean): Observable<Any?> {
        return shopClient.deleteShoppingCartMultiple(shoppingCartDeleteMultipleRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 添加到购物车
     */
    fun addToShoppingCartNum(commodityId: Int, quantity: Int, commodityOption: String?=null): Observable<Any?> {
        // commodityOption defaults to null, so goods without options can be added by id and
        // quantity alone.
        return shopClient.addToShoppingCartNum(commodityId, quantity, commodityOption)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 添加到购物车: the same request as addToShoppingCartNum, for callers that hold the goods id
     * and the option of the detail page.
     */
    fun addToShoppingCart(commodityId: Int, quantity: Int, commodityOption: String?): Observable<Any?> {
        // Pure delegation; the schedulers are applied once, inside addToShoppingCartNum.
        return addToShoppingCartNum(commodityId, quantity, commodityOption)
    }

    /**
     * 获得品牌列表
     */
    fun getBrandList(
            keyword: String? = null,
            recommend: Boolean? = null,
            category_id: Int? = null,
            user_id: Long? = null,
            order: String? = null,
            offset: Int = 0,
            limit: Int = TSListFragment.DEFAULT_PAGE_SIZE): Observable<List<BrandBean>?> {
        // offset defaults to 0 and limit to TSListFragment.DEFAULT_PAGE_SIZE; a caller paging with
        // that limit passes offset 0, then the page size, then twice the page size.
        return shopClient.getBrandList(keyword, recommend, category_id, user_id, order, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 获得购物车数量
     */
    override fun getShoppingCartCount(): Observable<ShoppingCartCountBean?> {
        // Overrides the interface, unlike most cart methods here, which are only on this class.
        return shopClient.getShoppingCartCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获得购物车列表
     */
    fun getShoppingCartList(): Observable<List<ShoppingCartOrderBean>?> {
        // Only subscribeOn is set, so results are not moved to the main thread by this method.
        return shopClient.getShoppingCartList()
                .subscribeOn(Schedulers.io())
    }

    /**
     * 更新购物车商品数量
     */
    fun updateShoppingCartNum(shoppingCartId: Int, shoppingCartUpdateRequestBean: ShoppingCartUpdateRequestBean): Observable<Any?> {
        // The cart entry id and the update body are separate arguments; the body holds the new
        // values.
        return shopClient.updateShoppingCartNum(shoppingCartId, shoppingCartUpdateRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 创建微信购物车订单
     */
    fun createWechatShoppingCartOrder(shoppingCartRequestBean: ShoppingCartRequestBean): Observable<WXPayInfo?> {
        // The WeChat path returns WXPayInfo while the Alipay path below returns a GoodsOrderBean,
        // so callers handle the two results differently.
        return shopClient.createShoppingCartOrderByWechat(shoppingCartRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 创建支付宝购物车订单
     */
    fun createAlipayShoppingCartOrder(shoppingCartRequestBean: ShoppingCartRequestBean): Observable<GoodsOrderBean?> {
        // Same request bean as the WeChat variant; only the client call and result type differ.
        return shopClient.createShoppingCartOrderByAlipay(shoppingCartRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获得会员广告位
     */
    fun getShowVipAdvert(): Observable<ShowVipAdertBean?> {
        // Result is nullable, so a subscriber must handle a null advert.
        return shopClient.getShowVipAdvert()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 获得订单支付弹窗广告位
     */
    fun getShowPayPop():Observable<ShowVipAdertBean?>{
        // Uses the same ShowVipAdertBean type as the member advert, through the client's
        // getShowpayPop.
        return shopClient.getShowpayPop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 重新调用生成订单
     */
    fun rePayOrder(orderId: Long, appType: String?): Observable<GoodsOrderBean?> {
        // appType is nullable and forwarded unchanged, and the result is a GoodsOrderBean that may
        // be null.
        return shopClient.rePayOrder(orderId, appType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 重新用积分支付订单
     */
    fun rePayOrderByGold(orderId: Long): Observable<GoodsOrderBean?> {
        // Takes only the order id; no appType is sent, unlike rePayOrder.
        return shopClient.rePayOrderByGold(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 关闭订单
     */
    fun cancelOrder(orderId: Long): Observable<Any?> {
        // Forwards to the client's canceledOrder; the result carries no typed value.
        return shopClient.canceledOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }




    /**
     * 修改订单价格
     */
    fun reChangeOrderPrice(orderId: Long,price:Long): Observable<GoodsOrderBean?> {
        // orderId and price are both Long and forwarded as given to reChangeOrderPirce, and the
        // updated order comes back nullable.
        return shopClient.reChangeOrderPirce(orderId,price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 确认订单
     */
    fun confirmOrder(id: Long): Observable<Any?>{
        // Forwards to the client's orderConfirm; only completion or error matter to callers.
        return shopClient.orderConfirm(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 收货地址列表
     */
    fun getGoodsAddress(): Observable<List<GoodsAddressBean>> {
        // Non-null list type, unlike most list results in this class.
        return shopClient.getGoodsAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 添加收货地址: the server's record of it, with its id
     */
    fun addGoodsAddress(goodsAddressBean: GoodsAddressBean): Observable<GoodsAddressBean> {
        // The returned bean comes from the server, so callers should use it rather than the bean
        // they passed in.
        return shopClient.addGoodsAddress(goodsAddressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The order messages' list: the orders on one side (role "user", "shopkeeper" or "admin"),
     * filtered as getMyOrderList filters, "offset" orders skipped.
     */
    fun getGoodsOrderList(role: String, user_id: Long?, shopkeeper_id: String?, user_trashed: String?, shop_trashed: String?, pay_status: String?, commented: Int?, start_date: String?, end_date: String?, date_key: String?, offset: Long?, limit: Int?, with: String?): Observable<List<GoodsOrderBean>> {
        // The same client call as getMyOrderList, but offset is passed in the slot getMyOrderList
        // names after, so the two methods feed one parameter under different names.
        return shopClient.getMyOrderList(role, user_id, shopkeeper_id, user_trashed, shop_trashed, pay_status, commented, start_date, end_date, date_key, offset, limit, with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Changes an order from the order messages: the remarks, deleting it on the buyer's
     * (user_deleted) or the shopkeeper's (shop_deleted) side, or its delivery address.
     */
    fun updateGoodsOrder(orderId: Long, user_remark: String?, shop_remark: String?, user_deleted: Int?, shop_deleted: Int?, addressId: Int?): Observable<Any> {
        // Forwards to deleteGoddsOrderById, which already applies the schedulers, so none are
        // added here.
        return deleteGoddsOrderById(orderId, user_remark, shop_remark, user_deleted, shop_deleted, addressId)
    }

    /**
     * 修改订单收货地址: the order update call carrying only the new address.
     */
    fun updateOrderAddress(orderId: Long?, address_id: Int?): Observable<Any> {
        // Every remark and delete flag is sent as null and only address_id is set; it matches
        // updateGoodsOrder with those nulls, except that orderId may be null here.
        return shopClient.updateGoddsOrderById(orderId, null, null, null, null, address_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
