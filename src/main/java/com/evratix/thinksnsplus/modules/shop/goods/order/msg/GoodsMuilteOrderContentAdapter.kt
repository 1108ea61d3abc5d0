/*
 * Binds one GoodsOrderBean into an order-content row of a RecyclerView list and claims every item
 * as its view type. convert fills a header (avatar and name) for either the shopkeeper or the
 * buyer, chosen by isChangeOrder. It hides that header when the previous row belongs to the same
 * party, so consecutive orders from one party read as one group. Only the first row may show a
 * time line. Then the goods picture, title, quantity, option and per-unit price are set, and
 * throttled taps on avatar, name and goods block go to the private open helpers.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.yayou.R
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

/**
 * When isChangeOrder is false the header shows the buyer instead; showTime only gates the time
 * line on the row at position 0.
 */
class GoodsMuilteOrderContentAdapter(
        /* 是否展示商家 */
        private val isChangeOrder: Boolean = true,
        private val showTime: Boolean = true) : ItemViewDelegate<GoodsOrderBean> {

    /**
     * The four profile helpers differ only in which tap calls them: the shopkeeper pair opens the
     * seller's personal center, the user pair the buyer's.
     */
    private fun openShopkeeperAvatar(context: Context, goodsOrderBean: GoodsOrderBean, vid: Void?) {
        PersonalCenterFragment.openPersonalCenter(
                context,
                goodsOrderBean.shopkeeper)
    }

    private fun openShopkeeperName(context: Context, goodsOrderBean: GoodsOrderBean, vid: Void?) {
        PersonalCenterFragment.openPersonalCenter(
                context,
                goodsOrderBean.shopkeeper)
    }

    private fun openUserAvatar(context: Context, goodsOrderBean: GoodsOrderBean, vid: Void?) {
        PersonalCenterFragment.openPersonalCenter(
                context,
                goodsOrderBean.user)
    }

    private fun openUserName(context: Context, goodsOrderBean: GoodsOrderBean, vid: Void?) {
        PersonalCenterFragment.openPersonalCenter(
                context,
                goodsOrderBean.user)
    }

    private fun openGoodsDetail(c: Context, goodsOrderBean: GoodsOrderBean, vid: Void?) {
        GoodsDetailActivity.start(c, goodsOrderBean.commodity)
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_goods_order_content
    }

    /**
     * Accepts any item, null included, at any position.
     */
    override fun isForViewType(item: GoodsOrderBean?, position: Int): Boolean {
        return true
    }

    /**
     * lastT is the item bound just before this one, or null for the first row; a null data returns
     * without touching the recycled row.
     */
    override fun convert(holder: ViewHolder, data: GoodsOrderBean?, lastT: GoodsOrderBean?, position: Int, itemCounts: Int) {
        val c = holder.convertView.context
        if (data != null) {
            if (isChangeOrder) {
                // Example: shopkeeper ids 5, 5, 7 give a visible header, then a hidden one, then a
                // visible one, because only the second row matches its predecessor.
                if (lastT != null && lastT.shopkeeper_id == data.shopkeeper_id) {
                    holder.setVisible(R.id.iv_headpic, View.GONE)
                    holder.setVisible(R.id.tv_name, View.GONE)
                    holder.setVisible(R.id.tv_time, View.GONE)
                } else {
                    holder.setVisible(R.id.iv_headpic, View.VISIBLE)
                    holder.setVisible(R.id.tv_name, View.VISIBLE)
                    ImageUtils.loadUserHead(data.shopkeeper, holder.getView(R.id.iv_headpic) as UserAvatarView,
                            false)
                    holder.setText(R.id.tv_name, if (data.shopkeeper != null && data.shopkeeper.name != null)
                        data.shopkeeper.name
                    else
                        "")

                    // throttleFirst forwards only the first tap in each one-second window, so a
                    // double tap opens a single screen.
                    RxView.clicks(holder.getView(R.id.iv_headpic))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe({ vid -> openShopkeeperAvatar(c, data, vid) })
                    RxView.clicks(holder.getView(R.id.tv_name))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe({ vid -> openShopkeeperName(c, data, vid) })

                }
            } else {
                // Buyer mode groups rows by user_id in the same way.
                if (lastT != null && lastT.user_id == data.user_id) {
                    holder.setVisible(R.id.iv_headpic, View.GONE)
                    holder.setVisible(R.id.tv_name, View.GONE)
                    holder.setVisible(R.id.tv_time, View.GONE)
                } else {
                    holder.setVisible(R.id.iv_headpic, View.VISIBLE)
                    holder.setVisible(R.id.tv_name, View.VISIBLE)
                    ImageUtils.loadUserHead(data.user, holder.getView(R.id.iv_headpic) as UserAvatarView,
                            false)
                    holder.setText(R.id.tv_name, if (data.user != null && data.user.name != null)
                        data.user.name
                    else
                        "")

                    RxView.clicks(holder.getView(R.id.iv_headpic))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe({ vid -> openUserAvatar(c, data, vid) })
                    RxView.clicks(holder.getView(R.id.tv_name))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe({ vid -> openUserName(c, data, vid) })
                }
            }
            // This runs after the grouping branch, so it decides the time line's visibility for
            // every row: shown only at position 0 with showTime, hidden elsewhere.
            if (position == 0 && showTime) {
                holder.setVisible(R.id.tv_time, View.VISIBLE)
                // An unpaid order (pay_status 0) shows its expiry deadline, converted from UTC to
                // local time and placed in order_time_out_format; any other status shows the
                // creation time in friendly form.
                if (data.pay_status == "0".toInt()) {
                    holder.setText(R.id.tv_time, holder.convertView.resources.getString(R.string
                            .order_time_out_format
                            , TimeUtils.getStandardTimeWithHour(TimeUtils.utc2LocalLong(data.expired_at))))
                } else {
                    holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(data.created_at))
                }
            } else {
                holder.setVisible(R.id.tv_time, View.GONE)
            }
            // An empty photo list or a failed cast throws here; the exception is printed and
            // caught, so the rest of the row still binds.
            try {
                ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic), (data.commodity.photos[0] as GoodsBean.MediaBean).image.url
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.setText(R.id.tv_goods_name, data.commodity.title)
            holder.setText(R.id.tv_goods_num, "x " + data.quantity)
            // The option line is hidden when commodity_option is null or empty and shown
            // otherwise.
            if (TextUtils.isEmpty(data.commodity_option)) {
                holder.setVisible(R.id.tv_goods_option, View.GONE)
            } else {
                holder.setText(R.id.tv_goods_option, data.commodity_option)
                holder.setVisible(R.id.tv_goods_option, View.VISIBLE)
            }

            // Totals are divided back to a per-unit figure, e.g. total_amount 300 with quantity 3
            // shows 100 beside "x 3".
            val goodsItemPriceForDisPlay = data.total_amount / data.quantity
            val goodsItemScoreForDisPlay = data.total_score / data.quantity

            // Unit price and unit score are rendered together with the score unit name, using
            // colorW3 and important_for_content for colouring.
            holder.setText(R.id.tv_goods_price, ShopUtils.convertDisplayPriceWithColorForOrder(
                    holder.convertView.context,
                    goodsItemPriceForDisPlay, goodsItemScoreForDisPlay, SystemRepository.getScoreUnitName(c.applicationContext), R.color.colorW3,
                    R.color.important_for_content))
            // A tap anywhere on the goods block opens that commodity's detail screen.
            RxView.clicks(holder.getView(R.id.ll_goods))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe{ vid -> openGoodsDetail(c, data, vid) }
        }
    }
}
