/*
 * Item delegate that binds each activity bean into an item_activities_list row and wires the row's
 * join button to chat. It claims every item, so a list using it shows a single row type. The
 * payload-aware convert forwards to the full bind only when there are no payloads. The full bind
 * fills cover, category, title, date, place, cost and join state. It then subscribes to join taps,
 * which open a plain chat or a chat plus sign-up depending on whether the user already wants to
 * join.
 */
package com.evratix.thinksnsplus.modules.activities.list

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.modules.chat.ChatActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.base.IItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

class ActivitiesListAdapter : IItemViewDelegate<ActivitiesBean> {

    override fun convert(holder: ViewHolder, activities: ActivitiesBean?, t2: ActivitiesBean?, position: Int, itemCounts: Int) {
        activities?.let {
            // 头像
            val avatar = holder.getImageViwe(com.evratix.yayou.R.id.iv_activities_cover)
            ImageUtils.loadImageDefault(avatar, it.avatar?.url)
            holder.setText(R.id.tv_activit_category, it.category?.name)
            holder.setText(R.id.tv_activit_title, it.title)
            // Drops a midnight time, so a value ending in " 00:00:00" shows only its date part
            // after trim; any other time of day is shown as is.
            holder.setText(R.id.tv_activit_time, it.date.replace("00:00:00", "").trim())
            // Area comes first, then the address after one space. With no area but an address, the
            // text keeps a leading space; with neither, the text is empty.
            var location = ""
            if (!it.area.isNullOrEmpty()) {
                location += it.area
            }
            if (!it.address.isNullOrEmpty()) {
                location += (" " + it.address)
            }
            holder.setText(R.id.tv_activit_address, location)
            // A positive expense is formatted by ShopUtils and followed by the yuan and qi
            // strings; zero or a negative value shows the free text instead.
            if (it.expense > 0) {
                holder.setText(R.id.tv_activit_cost, ShopUtils.convertPriceToStr(holder.convertView.context, it.expense.toLong()) + holder.convertView.resources.getString(R.string.yuan) + holder.convertView.resources.getString(R.string.qi))
            } else {
                holder.setText(R.id.tv_activit_cost, R.string.free)
            }
            // Joined rows get the colorW3 color and the joined icon; other rows get the join color
            // and the join icon.
            if (it.isWantJoin) {
                holder.setText(R.id.tv_activities_join, R.string.has_joined)
                holder.setTextColor(R.id.tv_activities_join, ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
                holder.getTextView(R.id.tv_activities_join).setCompoundDrawables(null, UIUtils.getCompoundDrawables(holder.convertView.context, R.mipmap.ico_activity_joined), null, null)
            } else {
                holder.setText(R.id.tv_activities_join, R.string.want_join)
                holder.setTextColor(R.id.tv_activities_join, ContextCompat.getColor(holder.convertView.context, R.color.activities_join_color))
                holder.getTextView(R.id.tv_activities_join).setCompoundDrawables(null, UIUtils.getCompoundDrawables(holder.convertView.context, R.mipmap.ico_activity_join), null, null)
            }
            // The viewer's own activity keeps the want_join label but takes the joined look,
            // overriding the branch above. The click handler below also ignores taps on it.
            var isSelf = it.user_id == AppApplication.getMyUserId()
            if (isSelf) {
                holder.setText(R.id.tv_activities_join, R.string.want_join)
                holder.setTextColor(R.id.tv_activities_join, ContextCompat.getColor(holder.convertView.context, R.color.colorW3))
                holder.getTextView(R.id.tv_activities_join).setCompoundDrawables(null, UIUtils.getCompoundDrawables(holder.convertView.context, R.mipmap.ico_activity_joined), null, null)
            }

            // throttleFirst lets the first tap through and drops further taps within one second.
            // isSelf and the bean are captured when the row is bound, so the handler acts on
            // whatever item was bound when it subscribed.
            RxView.clicks(holder.getTextView(R.id.tv_activities_join))
                    .throttleFirst(1, TimeUnit.SECONDS)// 防止重复点击
                    .subscribe { _ ->
                        /*聊天*/
                        if (!isSelf)
                            if (it.isWantJoin) {
                                ChatActivity.startChatActivity(holder.convertView.context, it.user_id.toString(), 1)
                            } else {// 聊天并且报名
                                ChatActivity.startChatAndJoin(holder.convertView.context, it.user_id.toString(), 1, it)
                            }
                    }
        }

    }

    /**
     * Non-empty payloads leave the row untouched. A NullPointerException thrown while binding is
     * printed and swallowed, so the row is left as it was instead of crashing the list.
     */
    override fun convert(holder: ViewHolder, t: ActivitiesBean?, t1: ActivitiesBean?, position: Int, itemCounts: Int, payloads: List<Any>) {
        try {
            if (payloads.isEmpty()) {
                convert(holder, t, t1, position, itemCounts)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }


    }

    /**
     * Returns true for every item, so this delegate handles every row.
     */
    override fun isForViewType(item: ActivitiesBean?, position: Int): Boolean {
        return true
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_activities_list
    }

}
