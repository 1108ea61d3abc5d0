/*
 * Binds each friend-request entry to an item_friends_apply row showing the requester's avatar,
 * name and request text, plus an action label chosen by apply_status. When an entry's user is
 * null, the row shows only the request text and gets no click handlers. Tapping the row opens the
 * requester's personal center. Tapping the label opens either the personal center or
 * HandleApplyActivity, depending on the status.
 */
package com.evratix.thinksnsplus.modules.users.apply_list

import android.content.Context
import android.view.View

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.address_book.UserApplyListBean
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.users.handle_apply.HandleApplyActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

class FriendsApplyAdapter(
        context: Context,
        datas: List<UserApplyListBean>
) : CommonAdapter<UserApplyListBean>(context, R.layout.item_friends_apply, datas) {

    override fun convert(holder: ViewHolder, userApplyListBean: UserApplyListBean, position: Int) {
        // Hides the divider only on the last row; with 5 items, only position 4 hides it.
        holder.setVisible(R.id.v_bottom_line, if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE)
        // A null apply_info becomes an empty string, so a recycled row does not keep the previous
        // entry's text.
        holder.setText(R.id.tv_user_signature, userApplyListBean.apply_info ?: "")
        userApplyListBean.user?.let {userInfoBean->
            (holder.getView<View>(R.id.iv_headpic) as UserAvatarView).apply {
                ImageUtils.loadCircleUserHeadPic(userInfoBean, this)
                setVerifyVisible(View.GONE)
            }
            holder.setText(R.id.tv_name, userInfoBean.name)
            // Status 2 shows had_added, status 3 shows had_refused, and any other value shows
            // look.
            val text = mContext.getString(when(userApplyListBean.apply_status){
                2 -> R.string.had_added
                3 -> R.string.had_refused
                else ->{
                    R.string.look
                }
            })
            holder.setText(R.id.tv_look, text)
            // throttleFirst keeps only the first click in each one-second window, so a quick
            // double tap opens a single screen.
            RxView.clicks(holder.getView(R.id.tv_look))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        // Status 2 opens the profile; status 3 and every other value open
                        // HandleApplyActivity with this entry.
                        when(userApplyListBean.apply_status){
                            2 -> openPersonalCenter(mContext, userInfoBean)
                            3 -> HandleApplyActivity.start(holder.convertView.context, userApplyListBean)
                            else ->{
                                HandleApplyActivity.start(holder.convertView.context, userApplyListBean)
                            }
                        }
                    }

            // The whole row opens the profile whatever the status, using the same one-second
            // throttle.
            RxView.clicks(holder.convertView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        openPersonalCenter(mContext, userInfoBean)
                    }
        }
    }

    private fun openPersonalCenter(context: Context, userInfo: UserInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfo)
    }

}
