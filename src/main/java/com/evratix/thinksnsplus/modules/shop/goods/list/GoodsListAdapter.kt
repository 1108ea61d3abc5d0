/*
 * Binds GoodsBean items into item_goods_list rows. The init block derives a two-column item width
 * from the screen, which sizes both the title's character cutoff and the requested cover image.
 * Flags from setShowBrandTag and setShowPrice are read during convert, so they only affect rows
 * bound after they change. Each row's condition button forwards throttled clicks to the optional
 * listener.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.textview.CustomEmojiTextView
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TextViewUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.yayou.R as AppR
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

class GoodsListAdapter(context: Context, datas: List<GoodsBean>, val needMargin: Boolean = false) : CommonAdapter<GoodsBean>(context,
		R.layout.item_goods_list, datas) {
	/**
	 * Null until setOnDoConditionClickListener is called; while null, condition-button clicks do
	 * nothing.
	 */
	private var onDoConditionClickListener: OnDoConditionButtonClickLisenler? = null

	private var showBrandTag = true

	private var spacing = 0
	private var itemWidth = 0
	private fun getMemberPriceText(goodsBean: GoodsBean): String? {
		var memberPrice: String? = null
		if (goodsBean.type == "member") {
			var realPrice: Long = goodsBean.market_price - goodsBean.extra.mine
			if (realPrice < 0) {
				realPrice = 0
			}
			memberPrice = ShopUtils.convertPriceToStr(mContext, realPrice)
		}
		return memberPrice
	}

	fun setShowBrandTag(showBrandTag: Boolean) {
		this.showBrandTag = showBrandTag
	}

	init {
		spacing = context.resources.getDimensionPixelOffset(R.dimen.spacing_mid)
		// Two items per row with three spacing gaps: a 1080 px screen and 30 px spacing give (1080
		// - 90) / 2 = 495 px.
		itemWidth = (DeviceUtils.getScreenWidth(context) - spacing * 3) / 2
	}

	override fun convert(holder: ViewHolder, data: GoodsBean, position: Int) {
		// commodity_category 1 picks the pay-with-money label; every other value picks the chat
		// label.
		holder.setText(R.id.tv_gopay, holder.convertView.resources.getString(if (data.commodity_category == 1) R.string.buy_now_use_money else R.string.buy_now_chat))
		if (needMargin) {
			// Even positions get margins (spacing/2, 0, spacing, 0) and odd ones the mirror; with
			// spacing 30, position 0 gets 15 px on the left and 30 px on the right.
			if (position % 2 == 0) {//左侧
				(holder.convertView.layoutParams as RecyclerView.LayoutParams)
						.setMargins(spacing / 2, 0, spacing, 0)
			} else {
				(holder.convertView.layoutParams as RecyclerView.LayoutParams)
						.setMargins(spacing, 0, spacing / 2, 0)
			}
		}
		// Even when the condition block is hidden, the done label appears whenever buy_conditions
		// exists.
		if (!ShopUtils.checkGoodsConditionShow(data)) {
			holder.setVisible(R.id.rl_condition, View.GONE)
			holder.setVisible(R.id.tv_done_condition, if (data.buy_conditions == null) View.GONE else View.VISIBLE)
		} else {
			holder.setVisible(R.id.tv_done_condition, View.GONE)
			val condition: String? = ShopUtils.getBuyGoodsConditionTip(holder.convertView.context, data)
			holder.setVisible(R.id.rl_condition, View.VISIBLE)
			holder.setText(R.id.tv_condition, condition)
			holder.setText(R.id.tv_condition_done, ShopUtils.getBuyGoodsConditionHadDoneTip(holder.convertView.context, data))

			if (data.buy_conditions != null) {
				// Only the first non-null condition in this chain sets the button text, so checkin
				// wins over comments, comments over invites, and so on down the chain.
				if (data.buy_conditions.checkin != null) {
					// 签到
					holder.setText(R.id.tv_do_condition, R.string.go_checkIn)
				} else if (data.buy_conditions.comments != null) {
					// 动态评论
					holder.setText(R.id.tv_do_condition, R.string.go_dynamic_comment)
				} else if (data.buy_conditions.invite_users != null) {
					// 邀请
					holder.setText(R.id.tv_do_condition, R.string.go_invite_user)
				} else if (data.buy_conditions.share_commodities != null) {
					// 分享
					holder.setText(R.id.tv_do_condition, R.string.go_share_goods)
				} else if (data.buy_conditions.share_topics != null) {
					// 分享
					holder.setText(R.id.tv_do_condition, R.string.go_share_goods)
				} else if (data.buy_conditions.topic_feeds != null) {
					// 动态 全部发布
					holder.setText(R.id.tv_do_condition, R.string.go_create)
				} else if (data.buy_conditions.topics != null) {
					// 发帖
					holder.setText(R.id.tv_do_condition, R.string.go_create)
				}
			}
		}

		// 去完成


		RxView.clicks(holder.getView<View>(R.id.tv_do_condition)).throttleFirst(1, TimeUnit.SECONDS)
				.subscribe({ v ->
					if (data.buy_conditions != null && onDoConditionClickListener != null) {
						// Reached for at most the first click in each one-second window; the
						// listener and buy_conditions are checked at click time, not bind time.
						onDoConditionClickListener!!.onDoConditionClicked(holder.getImageViwe(AppR.id.iv_goods_pic), data)
					}
				}) { throwable -> throwable.printStackTrace() }
		val tv_goods_name = holder.getView<CustomEmojiTextView>(AppR.id.tv_goods_name)
		var goodsTitle: String? = data.title
		if (showBrandTag && data.brand != null) {
			holder.setVisible(R.id.tv_item_brand_tag, View.VISIBLE)
			// The brand tag prefix is added before measuring, so it counts toward the truncation
			// below.
			goodsTitle = holder.convertView.resources.getString(R.string.goods_item_brand_tag_format) + goodsTitle
		} else {
			holder.setVisible(R.id.tv_item_brand_tag, View.GONE)
		}
		// 最多保留 (maxLines - 1 + 0.6) 行的字数，超出部分以省略号结尾
		var showCount = TextViewUtils.getLineMaxNumber(goodsTitle, tv_goods_name.paint, itemWidth - mContext.resources.getDimensionPixelOffset(R.dimen.spacing_normal) * 2)
		// getLineMaxNumber gives characters per line at the item width minus two normal paddings;
		// with 10 per line and maxLines 2, (2 - 1 + 0.6) * 10 = 16 characters are kept.
		showCount = ((tv_goods_name.maxLines - 1 + LINE_HEIGHT_FACTOR) * showCount).toInt()
		// A cutoff of 0 or less skips truncation; a 20-character title with cutoff 16 becomes its
		// first 16 characters plus the ellipsis string.
		if (showCount > 0 && goodsTitle!!.length > showCount) {
			goodsTitle = goodsTitle.subSequence(0, showCount) as String? + mContext.getString(R.string.ellipsis)
			tv_goods_name.text = goodsTitle
		} else {
			tv_goods_name.text = goodsTitle
		}
		holder.setVisible(R.id.tv_goods_gold, if (showPrice) View.VISIBLE else View.GONE)
		holder.setText(R.id.tv_goods_gold, ShopUtils.convertPriceDisplay(mContext, data.price))


		// 市场价
		val originPrice: String = mContext.getString(R.string.goods_origin_format, ShopUtils.convertPriceToStr(mContext, data.market_price))
		holder.setText(AppR.id.tv_market_prcie, originPrice)

		var url: String? = null
		// Only the first photo is used, resized to an itemWidth square; with no photos, url stays
		// null and an empty string goes to the loader.
		if (data.photos != null && !data.photos.isEmpty()) {
			url = ImageUtils.getImageResizeUrl((data.photos[0] as GoodsBean.MediaBean).image.vendor,
					(data.photos[0] as GoodsBean.MediaBean).image.url, itemWidth, itemWidth, 100)
		}

		ImageUtils.loadImageDefault(holder.getImageViwe(AppR.id.iv_goods_pic), if (TextUtils.isEmpty(url)) "" else url)
	}

	fun setOnDoConditionClickListener(l: OnDoConditionButtonClickLisenler) {
		onDoConditionClickListener = l
	}

	private var showPrice = true

	/**
	 * Whether the rows show the goods' price (the shopping cart's list asks for it).
	 */
	fun setShowPrice(showPrice: Boolean) {
		this.showPrice = showPrice
	}

	interface OnDoConditionButtonClickLisenler {
		fun onDoConditionClicked(imageView: ImageView, goodsBean: GoodsBean)
	}

	companion object {
		/**
		 * Fraction of the last allowed line whose characters are kept before the ellipsis.
		 */
		const val LINE_HEIGHT_FACTOR = 0.6
	}
}
