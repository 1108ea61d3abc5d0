/*
 * Shows each goods order as a swipeable row whose labels, buttons and click actions depend on the
 * changeOrder flag, the isSaleOrder flag and the order's pay_status. convert first registers the
 * row with a shared swipe manager, then fills a nested list with the order's sub-orders and sets
 * the price. It then sets the status label and the comment button, lets the pay_status switch
 * override them, and finally wires throttled click streams. Those clicks call the
 * OnCommentBtClickLisener or swipe callbacks, or open the detail or express-input screens. Every
 * swipe interface method forwards to the one manager, so open-row state is shared by all rows.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemMangerImpl
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

/**
 * isSaleOrder is read only for unpaid rows (pay_status 0), where it hides the address and state
 * buttons and shows the change-price text.
 */
class GoodsOrderMsgListAdapter(context: Context,
                               datas: List<GoodsOrderBean>,
                               val isSaleOrder: Boolean = false) : CommonAdapter<GoodsOrderBean>(context, R.layout.item_goods_order_msg, datas), SwipeAdapterInterface, SwipeItemMangerInterface {

    private var swipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener? = null
    private var commentBtClickListener: OnCommentBtClickLisener? = null

    /**
     * changeOrder is read in convert at bind time, so changing it affects only rows bound
     * afterwards; it is also read again inside the status-label click.
     */
    private var changeOrder: Boolean = false

    /**
     * A single manager, built around this adapter, holds the open/closed state for every row.
     */
    private val mItemManger: SwipeItemMangerImpl? = SwipeItemRecyclerMangerImpl(this)


    // 是否有已打开的侧滑项
    private val isItemOpen: Boolean
        get() {
            val positions = mItemManger!!.openItems
            // A row counts as open only when the first recorded position is 0 or more; for example
            // [] or [-1] gives false and [3] gives true.
            return !(positions.isEmpty() || positions[0] <= -1)
        }

    fun setChangeOrder(changeOrder: Boolean) {
        this.changeOrder = changeOrder
    }

    fun setCommentBtClickListener(l: OnCommentBtClickLisener) {
        commentBtClickListener = l
    }

    fun setSwipeItemClickListener(onSwipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener) {
        swipeItemClickListener = onSwipeItemClickListener
    }

    override fun setMode(mode: Attributes.Mode) {
        mItemManger!!.setMode(mode)
    }

    override fun getMode(): Attributes.Mode {
        return mItemManger!!.mode
    }

    override fun getOpenItems(): List<Int> {
        return mItemManger!!.openItems
    }

    override fun getOpenLayouts(): List<SwipeLayout> {
        return mItemManger!!.openLayouts
    }

    override fun closeAllExcept(layout: SwipeLayout) {
        mItemManger!!.closeAllExcept(layout)
    }

    override fun closeItem(position: Int) {
        mItemManger!!.closeItem(position)
    }

    override fun closeAllItems() {
        mItemManger!!.closeAllItems()
        mItemManger.closeAllItems()
    }

    override fun openItem(position: Int) {
        mItemManger!!.openItem(position)
    }

    override fun isOpen(position: Int): Boolean {
        return mItemManger!!.isOpen(position)
    }

    override fun removeShownLayouts(layout: SwipeLayout) {
        mItemManger!!.removeShownLayouts(layout)
    }


    /**
     * Holders are recycled, so every visual state and click handler is set again on each bind, and
     * later steps override earlier ones.
     */
    override fun convert(holder: ViewHolder, data: GoodsOrderBean, position: Int) {
        val swipeLayout = holder.getView<SwipeLayout>(R.id.swipe)
       val swipeState =  holder.getTextView(R.id.tv_send_state)
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown)

        swipeLayout.addSwipeListener(object : SimpleSwipeListener() {
            override fun onClose(layout: SwipeLayout?) {

            }
        })

        // Binding by position makes the open/closed state follow the adapter position rather than
        // the recycled view.
        mItemManger!!.bind(holder.convertView, position)

        bindSubOrders(holder, data, position)
        holder.setText(R.id.tv_price, ShopUtils.convertDisplayPriceWithColorForOrder(holder.convertView.context, data.total_amount, data.total_score,
                SystemRepository.getScoreUnitName(context.applicationContext),
                R.color.colorW3, R.color.important_for_content))
        // With changeOrder set, any express record (count > 0) shows the look-express label and
        // the comment button; a count of 0 shows a waiting label and hides the button.
        if (changeOrder) {
            swipeState.background = null
            if (data.getExpresses_count() > 0) {
                holder.setVisible(R.id.tv_comment, View.VISIBLE)
                swipeState.setTextColor(ContextCompat.getColor(context, R.color.colorW1))
                swipeState.setText(context.getString(R.string.look_goods_express))
            } else {
                swipeState.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text))
                swipeState.setText(context.getString(R.string.wait_send_goods))
                holder.setVisible(R.id.tv_comment, View.GONE)
            }
            // 点评好物
            if (data.comment_id > 0) {
                holder.setText(R.id.tv_comment, mContext.getString(R.string.had_commentd))
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_circle_box_gray)
                holder.setTextColorRes(R.id.tv_comment, R.color.general_for_loading_more)
                holder.getView<View>(R.id.tv_comment).setOnClickListener(null)
            } else {
                // A non-empty receipt_at switches the button text from confirm-receipt to comment;
                // a null or empty value keeps confirm-receipt.
                val finalIsRecevice = !data.receipt_at.isNullOrEmpty()
                holder.setText(R.id.tv_comment, mContext.getString(if (finalIsRecevice) R.string.goods_point_comment else R.string.confirm_receipt))
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_bg_circle_box_themcolor)
                holder.setTextColorRes(R.id.tv_comment, R.color.important_for_content)
                // throttleFirst passes the first tap and drops any further taps within one second,
                // so a quick double tap fires the callback once.
                RxView.clicks(holder.getView<View>(R.id.tv_comment))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // comment_id is read again at tap time, so the tap is ignored if the
                            // bound order object was marked as commented after binding.
                            if (data.comment_id <= 0) {
                                commentBtClickListener?.onCommentBtClick(position)
                            }
                        }
                RxView.longClicks(holder.getView<View>(R.id.tv_comment))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // A long press reaches the listener only when the order was marked
                            // received at bind time.
                            if (finalIsRecevice) {
                                commentBtClickListener?.onCommentBtLongClick(position)
                            }
                        }
            }
        } else {
            // Without changeOrder, a count of 0 shows an outlined input-shipping-info label and
            // any other count shows a grey shipped label, while the comment button stays hidden.
            if (data.getExpresses_count().toInt() == 0) {
                swipeState.setTextColor(ContextCompat.getColor(context, R.color.colorW1))
                swipeState.background =  ContextCompat.getDrawable(context,R.drawable.shape_button_user_follow_stroke)
                swipeState.setText(context.getString(R.string.input_send_goods_info))
            } else {
                swipeState.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_b3_text))
                swipeState.background =  ContextCompat.getDrawable(context,R.drawable.shape_circle_box_gray)
                swipeState.setText(context.getString(R.string.goods_sended))
            }
            // The current params are copied into LinearLayout params with the right margin set to
            // 0, which expects the label's parent to be a LinearLayout.
            val params = LinearLayout.LayoutParams(holder.getTextView(R.id.tv_send_state).layoutParams)
            params.rightMargin = 0
            holder.getTextView(R.id.tv_send_state).layoutParams = params
            holder.setVisible(R.id.tv_comment, View.GONE)
        }
        //支付状态
        when (data.pay_status) {
            0 ->// 未支付
                // 显示待支付，点击进入详情页面
                if (isSaleOrder) {
                    holder.setVisible(R.id.tv_change_address, View.INVISIBLE)
                    holder.setVisible(R.id.tv_send_state, View.INVISIBLE)
                    holder.setVisible(R.id.tv_comment, View.VISIBLE)
                    holder.setText(R.id.tv_comment, mContext.getString(R.string.change_price))
                } else {
                    // For an unpaid order outside sale mode, three buttons appear: change address
                    // (updateAddress), pay and cancel (cancleOrder).
                    holder.setVisible(R.id.tv_change_address, View.VISIBLE)
                    holder.setBackgroundRes(R.id.tv_change_address, R.drawable.shape_circle_box_gray)
                    RxView.clicks(holder.getView<View>(R.id.tv_change_address))
                            .throttleFirst(1, TimeUnit.SECONDS).subscribe { commentBtClickListener?.updateAddress(data, position) }
                    holder.setVisible(R.id.tv_comment, View.VISIBLE)
                    holder.setText(R.id.tv_comment, mContext.getString(R.string.to_pay))
                    holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_bg_circle_box_themcolor)
                    holder.setTextColorRes(R.id.tv_comment, R.color.important_for_content)
                    RxView.clicks(holder.getView<View>(R.id.tv_comment))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                // The pay button opens the order detail screen directly instead of
                                // going through the listener.
                                OrderDetailActivity.start(context, data, !changeOrder)
                            }
                    holder.setVisible(R.id.tv_send_state, View.VISIBLE)
                    holder.setText(R.id.tv_send_state, mContext.getString(R.string.cancle_order))
                    holder.setBackgroundRes(R.id.tv_send_state, R.drawable.shape_circle_box_gray)
                    holder.setTextColorRes(R.id.tv_send_state, R.color.important_for_content)
                    RxView.clicks(holder.getView<View>(R.id.tv_send_state))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { commentBtClickListener?.cancleOrder(data, position) }

                }
            4 -> {
                // 显示已取消
                holder.setVisible(R.id.tv_send_state, View.VISIBLE)
                holder.setText(R.id.tv_send_state, mContext.getString(R.string.cancled_order))
                // Clearing the listener stops a handler from an earlier bind from firing on a
                // cancelled row.
                swipeState.setOnClickListener(null)
                // Resource id 0 removes the label's background.
                holder.setBackgroundRes(R.id.tv_send_state, 0)
                holder.setVisible(R.id.tv_comment, View.GONE)
                holder.setVisible(R.id.tv_change_address, View.GONE)
            }
            3 -> {
                // 显示已过期
                holder.setVisible(R.id.tv_send_state, View.VISIBLE)
                holder.setText(R.id.tv_send_state, mContext.getString(R.string.is_time_out))
                swipeState.setOnClickListener(null)
                holder.setBackgroundRes(R.id.tv_send_state, 0)
                holder.setVisible(R.id.tv_comment, View.GONE)
                holder.setVisible(R.id.tv_change_address, View.GONE)
            }
            else -> {
                holder.setVisible(R.id.tv_change_address, View.GONE)
                holder.setVisible(R.id.tv_send_state, View.VISIBLE)
                // Every other status routes the status-label tap by changeOrder read at tap time;
                // without it, an order with no express record opens express input and one with
                // records opens the detail screen.
                RxView.clicks(swipeState)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            if (changeOrder) {
                                OrderDetailActivity.start(context, data, false)
                            } else {
                                if (data.getExpresses_count().toInt() == 0) {
                                    ExpressInputActivity.start(context, null, data)
                                } else {
                                    OrderDetailActivity.start(context, data, true)
                                }
                            }
                        }
            }
        }
        // The right swipe action notifies the listener first and then closes every open row.
        RxView.clicks(holder.getView<View>(R.id.tv_right))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    swipeItemClickListener?.onRightClick(position)
                    mItemManger!!.closeAllItems()
                }
        RxView.clicks(holder.getView<View>(R.id.rl_left))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // A tap on the row body while any row is swiped open only closes the open rows
                    // and goes no further.
                    if (isItemOpen) {
                        closeAllItems()
                        return@subscribe
                    }
                    OrderDetailActivity.start(context, data, !changeOrder)
                    // onLeftClick is sent only when this position is not recorded as open.
                    if (!mItemManger!!.isOpen(position)) {
                        swipeItemClickListener?.onLeftClick(position)
                    }
                    mItemManger!!.closeAllItems()
                }
    }

    /**
     * A parent order is flattened into one list, each group from getSub_orders added in order (for
     * example [[a,b],[c]] gives [a,b,c]); any other order appears as a single-item list.
     */
    private fun bindSubOrders(holder: ViewHolder, data: GoodsOrderBean, position: Int) {
        val rvSubOrders = holder.getView<RecyclerView>(R.id.rv_datas)
        val datas = ArrayList<GoodsOrderBean>()
        if (data.parentOrder) {
            for (dd in data.getSub_orders()) {
                datas.addAll(dd)
            }
        } else {
            datas.add(data)
        }
        // A new layout manager and adapter are set on every bind, so a recycled nested list never
        // shows another order's items.
        rvSubOrders.layoutManager = LinearLayoutManager(holder.convertView.context)
        val adapter = MultiItemTypeAdapter<GoodsOrderBean>(holder.convertView.context, datas)
        adapter.addItemViewDelegate(GoodsMuilteOrderContentAdapter(changeOrder))
        rvSubOrders.adapter = adapter
    }

    /**
     * Tells the swipe manager which child view in each row is the SwipeLayout.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    /**
     * Each callback gets the adapter position captured when the row was bound.
     */
    interface OnCommentBtClickLisener {
        fun onCommentBtClick(position: Int)

        fun onCommentBtLongClick(position: Int)

        fun cancleOrder(data: GoodsOrderBean, position: Int)

        fun continueToPay(data: GoodsOrderBean, position: Int)

        fun updateAddress(data: GoodsOrderBean, position: Int)
    }
}
