/*
 * Binds each knowledge-goods order to a swipeable row. convert fills in the cover, the other
 * party's avatar and name, the price, title, option, remarks, delivery address and comment button.
 * It then wires throttled clicks to the profile, detail, comment and swipe handlers. Open and
 * closed rows are tracked by a SwipeItemRecyclerMangerImpl created in init; every swipe-interface
 * override delegates to it, and convert registers each row with it by position. Remarks longer
 * than one line are cut by setExpandableText and toggled between a truncated and a full form, with
 * the TextView's selected flag marking the collapsed state.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.content.Context
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemMangerImpl
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

/**
 * @Describe 虚拟物品订单
 */
class KownOrderMsgListAdapter(context: Context, datas: List<KownledgeOrderBean>) : CommonAdapter<KownledgeOrderBean>(context, R.layout.item_order_msg, datas), SwipeAdapterInterface, SwipeItemMangerInterface {
    /**
     * 是否需要展示评论按钮
     */
    private var needShowComment = false
    /**
     * Built in init from this adapter; every swipe method dereferences it with !!, so it is
     * expected to hold a value for the adapter's whole life.
     */
    private val swipeItemManager: SwipeItemMangerImpl?
    private var commentClickListener: KownOrderMsgListAdapter.OnCommentBtClickLisener? = null

    /**
     * 点击左右侧 item, 监听回调
     */
    private var swipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener? = null


    /**
     * @param tv 展示的 tv
     * @param maxLine 最大行数
     * @param content 文字内容
     * @param linWith 行宽
     */
    private fun setExpandableText(tv: TextView, maxLine: Int, content: String, linWith: Int) {
        // The collapsed form ends with the ellipsis followed by the look-all label, and the
        // expanded form ends with the pack-up label; both tails get the same color.
        val ellipsis = context.getString(R.string.ellipsis) + context.getString(R.string.look_all)
        val putUp = context.getString(R.string.pack_up_all)
        val affordColor = ContextCompat.getColor(context, R.color.important_for_content)
        val putUpclor = ContextCompat.getColor(context, R.color.important_for_content)

        val mPaint: TextPaint = tv.getPaint()
        // Lays the content out at the given width with the TextView's own paint, a unit spacing
        // multiplier and no extra spacing, only to count lines and find where the cut falls.
        val mStaticLayout = StaticLayout(content, mPaint,
                linWith, Layout.Alignment.ALIGN_NORMAL, 1.toFloat(), 0f, false)

        if (mStaticLayout.lineCount > maxLine) { // 大于最大行数
            val putUpContent = content + " "+ putUp
            val putUpSpannableString = SpannableString(putUpContent)
            putUpSpannableString.setSpan(ForegroundColorSpan(putUpclor), putUpContent.length - putUp.length, putUpContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Cuts just before the first character of line maxLine, at the end of the last allowed
            // line; with maxLine 1 and line two starting at index 20, end is 19.
            var end = mStaticLayout.getLineStart(maxLine) - 1

            // Makes room for the ellipsis only when enough text stays in front of it: with a
            // 5-char ellipsis, end 19 becomes 14 (19-5=14 > 5), but end 7 stays 7 because 7-5=2 is
            // not above 5.
            if (end - ellipsis.length > ellipsis.length){
                end -= ellipsis.length
            }
            // The result is content[0, end) plus the ellipsis, so 14 characters plus 5 gives a
            // 19-character collapsed text.
            var expandableText = content.substring(0, end)
            expandableText += ellipsis


            val expandableTextSpannableString = SpannableString(expandableText)
            expandableTextSpannableString.setSpan(ForegroundColorSpan(affordColor), expandableText.length - ellipsis.length, expandableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = expandableTextSpannableString
            // Both spannables are captured in the listener, so taps swap between them without
            // measuring again; selected is set to mark that the collapsed form is showing.
            tv.setOnClickListener { v -> toggleExpandedText(tv, putUpSpannableString, expandableTextSpannableString, v) }
            tv.setSelected(true)
        } else {
            tv.text = content
            // Rows are recycled, so the listener is cleared here; otherwise a previous long
            // remark's toggle would keep swapping texts on this short one.
            tv.setOnClickListener(null)
        }
    }

    /**
     * Selected means the collapsed text is showing, so a tap shows the full text with the pack-up
     * label and clears the flag, and the next tap restores the truncated text.
     */
    private fun toggleExpandedText(tv: TextView, putUp: SpannableString, ellipsis: SpannableString, v: View) {
        if (tv.isSelected) {
            tv.text = putUp
            tv.setSelected(false)
        } else {
            tv.text = ellipsis
            tv.setSelected(true)
        }
    }


    /**
     * Determines whether there are any open swipe items.
     *
     * @return true, if there are open swipe items, otherwise false
     */
    private fun hasOpenItem(): Boolean {
        val mOpenPositions: List<Int>
        mOpenPositions = swipeItemManager!!.getOpenItems()
        // A row counts as open only when the first entry is a real position; a list whose first
        // entry is -1 is treated as no open row.
        return !mOpenPositions.isEmpty() && mOpenPositions[0] > -1
    }

    private fun onCommentClick(data: KownledgeOrderBean, adapter: KownOrderMsgListAdapter, position: Int, v: Void?) {
        // An order with a comment id above zero already has a comment, so taps are ignored here;
        // convert also clears that button's listeners.
        if (data.comment_id > 0) {
            return
        }
        if (adapter.commentClickListener != null) {
            adapter.commentClickListener!!.onCommentBtClick(position)
        }
    }

    private fun onCommentLongClick(adapter: KownOrderMsgListAdapter, position: Int, v: Void?) {
        if (adapter.commentClickListener != null) {
            adapter.commentClickListener!!.onCommentBtLongClick(position)
        }
    }

    /**
     * Opens the author's profile when the current user is the buyer, and the buyer's profile
     * otherwise, matching the avatar and name that convert shows; openNameProfile does the same
     * for the name view.
     */
    private fun openAvatarProfile(isMarkedAuth: Boolean, adapter: KownOrderMsgListAdapter, data: KownledgeOrderBean, v: Void?) {
        if (isMarkedAuth){
            PersonalCenterFragment.startToPersonalCenter(adapter.context, data.author!!)
        }else {
            PersonalCenterFragment.startToPersonalCenter(adapter.context, data.user!!)
        }
    }

    private fun openNameProfile(isMarkedAuth: Boolean, adapter: KownOrderMsgListAdapter, data: KownledgeOrderBean, v: Void?) {
        if (isMarkedAuth){
            PersonalCenterFragment.startToPersonalCenter(adapter.context, data.author!!)
        }else {
            PersonalCenterFragment.startToPersonalCenter(adapter.context, data.user!!)
        }
    }

    private fun openKnowledgeDetail(adapter: KownOrderMsgListAdapter, data: KownledgeOrderBean, v: Void?) {
        KownledgeDetailActivity.start(adapter.context, data.knowledge)
    }


    private fun onRightSwipeClick(adapter: KownOrderMsgListAdapter, position: Int, v: Void?) {
        if (adapter.swipeItemClickListener != null) {
            adapter.swipeItemClickListener!!.onRightClick(position)
        }
        // Closes every row after notifying, so the row whose right action was tapped slides shut.
        adapter.swipeItemManager!!.closeAllItems()
    }

    private fun onLeftSwipeClick(adapter: KownOrderMsgListAdapter, position: Int, v: Void?) {
        // A tap while any row is open only closes the rows; the listener is reached only when
        // nothing is open and this position is closed.
        if (adapter.hasOpenItem()) {
            adapter.closeAllItems()
        } else {
            if (!adapter.swipeItemManager!!.isOpen(position)) {
                // 没有展开时候才响应点击事件
                if (adapter.swipeItemClickListener != null) {
                    adapter.swipeItemClickListener!!.onLeftClick(position)
                }
            }
            adapter.swipeItemManager!!.closeAllItems()
        }
    }

    /**
     * 控制是否展示评论按钮
     */
    fun setNeedShowComment(isNeedShowComment: Boolean) {
        needShowComment = isNeedShowComment
    }

    /**
     * 设置评论中间显示数据的点击监听
     */
    fun setOnCommentBtClickListener(l: KownOrderMsgListAdapter.OnCommentBtClickLisener) {
        commentClickListener = l
    }

    fun setOnSwipeItemClickListener(onSwipeItemClickListener: MessageAdapterV2.OnSwipeItemClickListener) {
        swipeItemClickListener = onSwipeItemClickListener
    }

    override fun getOpenLayouts(): List<SwipeLayout?> {
        return swipeItemManager!!.getOpenLayouts()
    }

    override fun setMode(mode: Attributes.Mode) {
        swipeItemManager!!.setMode(mode)
    }

    override fun closeAllExcept(layout: SwipeLayout) {
        swipeItemManager!!.closeAllExcept(layout)
    }

    override fun closeItem(position: Int) {
        swipeItemManager!!.closeItem(position)
    }

    override fun closeAllItems() {
        swipeItemManager!!.closeAllItems()
        swipeItemManager.closeAllItems()
    }

    override fun openItem(position: Int) {
        swipeItemManager!!.openItem(position)
    }

    override fun isOpen(position: Int): Boolean {
        return swipeItemManager!!.isOpen(position)
    }

    override fun getMode(): Attributes.Mode {
        return swipeItemManager!!.getMode()
    }

    override fun removeShownLayouts(layout: SwipeLayout) {
        swipeItemManager!!.removeShownLayouts(layout)
    }

    /**
     * 获取处于展开状态的 item 集合
     */
    override fun getOpenItems(): List<Int> {
        return swipeItemManager!!.getOpenItems()
    }

    /**
     * Binds one order. It is called for every row shown, recycled views included, so each branch
     * below sets visibility, text and listeners both ways.
     */
    override fun convert(holder: ViewHolder, data: KownledgeOrderBean, position: Int) {

        /**
         *控制是作为作者还是普通用户展示
         */
        var isMarkedAuth = false
        // True when the buyer is the current user; the row then shows the author, the other party,
        // and otherwise it shows the buyer. user must be non-null here.
        if (data.user!!.user_id == AppApplication.getMyUserId()) {
            isMarkedAuth = true
        }

        val swipeLayout = holder.getView<SwipeLayout>(R.id.swipe)
        // LayDown keeps the side actions beneath the sliding surface; the row is then bound to its
        // position in the swipe manager, so the open state follows the position, not the recycled
        // view.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown)
        swipeLayout.addSwipeListener(object : SimpleSwipeListener() {

            override fun onClose(layout: SwipeLayout?) {
            }
        })
        // Handling different events when swiping
        swipeItemManager!!.bind(holder.getConvertView(), position)
        holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(data.created_at))

        // Any failure while reading the cover, such as a missing cover object, is printed and the
        // image is left unchanged, so the rest of the row still binds.
        try {
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic), data.knowledge.cover.url)
        }catch (e:Exception){
            e.printStackTrace()
        }


        if (isMarkedAuth) {
            ImageUtils.loadUserHead(data.author!!, holder.getView<UserAvatarView>(R.id.iv_headpic), false)
            holder.setText(R.id.tv_name, data.author!!.name)
        } else {
            ImageUtils.loadUserHead(data.user!!, holder.getView<UserAvatarView>(R.id.iv_headpic), false)
            holder.setText(R.id.tv_name, data.user!!.name)
        }

        // total_score is passed as a whole number, together with the price unit name from
        // SystemRepository and two color resources.
        holder.setText(R.id.tv_price, ShopUtils.convertDisplayPriceWithColorForOrder(holder.convertView.context,
                data.total_score.toLong(),
                SystemRepository.getPriceUnitName(context!!.applicationContext),
                R.color.colorW3,
                R.color.important_for_content
        ))

        holder.setText(R.id.tv_goods_name, data.knowledge.title)

        // Each knowledge order is shown as a single unit.
        holder.setText(R.id.tv_goods_num, "x 1")


        if (data.commodity_option.isNullOrEmpty()) {
            holder.setVisible(R.id.tv_goods_option, View.GONE)
        } else {
            holder.setText(R.id.tv_goods_option, data.commodity_option)
            holder.setVisible(R.id.tv_goods_option, View.VISIBLE)
        }

        val content = holder.getView<TextView>(R.id.tv_remarks)

        var with: Int
        // The remarks width is the screen width minus three spacing_mid offsets, minus
        // order_comment_with as well when the comment view is not GONE at this point. With a
        // 1080px screen, 30px spacing and a 180px comment width, that gives 810, or 990 without
        // the comment view.
        if (holder.getView<View>(R.id.tv_comment).visibility == View.GONE) {
            with = DeviceUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 3
        } else {
            with = DeviceUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 3 - context.resources.getDimensionPixelOffset(R.dimen.order_comment_with)
        }

        if (data.user_remark.isNullOrEmpty()) {
            content.visibility = View.GONE
        } else {
            content.visibility = View.VISIBLE
            // The remark is first wrapped in the remarks_format template, then cut to one line at
            // the width worked out above.
            val string = context.getString(R.string.remarks_format, data.user_remark)
            setExpandableText(content,1, string, with)
        }


        // The address is province, city and county, each added only when non-empty, then detail,
        // trimmed; the phone line combines the recipient's name and phone.
        if (data.address!=null){
            var address = ""
            if (!data.address.province .isNullOrEmpty()){
                address +=data.address.province
            }
            if (!data.address.city .isNullOrEmpty()){
                address +=data.address.city
            }
            if (!data.address.county .isNullOrEmpty()){
                address +=data.address.county
            }
            address+= data.address.detail
            address = address.trim()
            holder.setText(R.id.tv_address, mContext.getString(R.string.recive_goods_address_format, address))
            holder.setText(R.id.tv_phone,mContext.getString(R.string.recive_goods_phone_format,data.address.name,data.address.phone))
            holder.getTextView(R.id.tv_address).visibility = View.VISIBLE
            holder.getTextView(R.id.tv_phone).visibility = View.VISIBLE
            // The remarks get 2dp of top padding under the address lines and 12dp when those lines
            // are hidden.
            content.setPadding(0, ConvertUtils.dp2px(context, 2f),0,0)
        }else{
            holder.getTextView(R.id.tv_address).visibility = View.GONE
            holder.getTextView(R.id.tv_phone).visibility = View.GONE
            content.setPadding(0, ConvertUtils.dp2px(context, 12f),0,0)
        }



        // A commented order gets a gray button with no listeners; an uncommented one gets the
        // theme style plus throttled tap and long-press handlers.
        if (needShowComment) { // 是否显示评论按钮
            holder.setVisible(R.id.tv_comment, View.VISIBLE)
            if (data.comment_id > 0) { // 已评论
                holder.setText(R.id.tv_comment, mContext.getString(R.string.had_commentd))
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_circle_box_gray)
                holder.setTextColorRes(R.id.tv_comment, R.color.general_for_loading_more)
                holder.getView<View>(R.id.tv_comment).setOnClickListener(null)
                holder.getView<View>(R.id.tv_comment).setOnLongClickListener(null)
            } else {
                holder.setText(R.id.tv_comment, mContext.getString(R.string.goods_point_comment))
                holder.setBackgroundRes(R.id.tv_comment, R.drawable.shape_bg_circle_box_themcolor)
                holder.setTextColorRes(R.id.tv_comment, R.color.important_for_content)
                // throttleFirst passes the first tap and drops further taps for one second, so a
                // double tap is reported only once.
                RxView.clicks(holder.getView(R.id.tv_comment))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe { v: Void? ->
                            onCommentClick(data, this@KownOrderMsgListAdapter, position, v)
                        }
                RxView.longClicks(holder.getView(R.id.tv_comment))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe { v: Void? ->
                            onCommentLongClick(this@KownOrderMsgListAdapter, position, v)
                        }
            }
        } else {
            holder.setVisible(R.id.tv_comment, View.GONE)
        }


        // The avatar and name both open the profile of the person shown in the row; the goods
        // block opens the knowledge detail.
        RxView.clicks(holder.getView(R.id.iv_headpic))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { v: Void? ->
                    openAvatarProfile(isMarkedAuth, this@KownOrderMsgListAdapter, data, v)
                }
        RxView.clicks(holder.getView(R.id.tv_name))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { v: Void? ->
                    openNameProfile(isMarkedAuth, this@KownOrderMsgListAdapter, data, v)
                }
        RxView.clicks(holder.getView(R.id.ll_goods))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { v: Void? ->
                    openKnowledgeDetail( this@KownOrderMsgListAdapter, data, v)
                }
        // tv_right and rl_left are the two tap areas of the swipe row; their handlers check and
        // close the swipe manager's open rows.
        RxView.clicks(holder.getView(R.id.tv_right))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { v: Void? ->
                    onRightSwipeClick(this@KownOrderMsgListAdapter, position, v)
                }
        RxView.clicks(holder.getView(R.id.rl_left))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { v: Void? ->
                    onLeftSwipeClick(this@KownOrderMsgListAdapter, position, v)
                }
    }

    /**
     * Tells the swipe manager which view id inside each row is the SwipeLayout.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    /**
     * Implemented by the screen that owns the list; both calls receive the adapter position of the
     * tapped row.
     */
    interface OnCommentBtClickLisener {
        fun onCommentBtClick(position: Int)
        fun onCommentBtLongClick(position: Int)
    }

    /**
     * Runs after the property initializers above and before any binding, so swipeItemManager is
     * set before convert or any swipe override uses it.
     */
    init {
        swipeItemManager = SwipeItemRecyclerMangerImpl(this)
    }
}
