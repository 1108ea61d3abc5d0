/*
 * Binds each contact row, showing avatar, name, intro, job type and an age badge styled by sex,
 * and makes the whole row open that user's personal center. convert runs once per row. A click
 * passes a one-second throttle and goes to onHeadClick, then openUserCenter, and finally
 * PersonalCenterFragment.
 */
package com.evratix.thinksnsplus.modules.users.address_book

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.address_book.AddressBookListBean
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

/**
 *
 * @describe 联系人
 *
 */


class AddressBookAdapter(
        context: Context,
        datas: MutableList<AddressBookListBean>,
) : CommonAdapter<AddressBookListBean>(context, R.layout.item_address_book, datas) {

    override fun convert(
            holder: ViewHolder,
            addressBookListBean: AddressBookListBean,
            position: Int) {
        // Only the last row hides its bottom divider. For example, with 5 items, position 4 gets
        // INVISIBLE. INVISIBLE keeps the divider's space, so the row height is unchanged.
        holder.setVisible(R.id.v_bottom_line, if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE)
        // 用户信息
        addressBookListBean.user?.run {
            holder.getView<UserAvatarView>(R.id.iv_headpic)!!.apply {
                ImageUtils.loadCircleUserHeadPic(addressBookListBean.user, this)
                setVerifyVisible(View.GONE)
            }
            holder.setText(R.id.tv_name, addressBookListBean.user?.name)
            holder.setText(R.id.tv_user_signature, addressBookListBean.user?.intro)
            // A missing job type shows an empty string rather than null.
            holder.setText(R.id.tv_type, addressBookListBean.user?.jobtype?.name ?: "")
            holder.getView<TextView>(R.id.tv_sex)!!.apply {
                text = addressBookListBean.user?.age.toString()
                // Sex 1 gets the boy background and icon, 2 gets the girl ones, and any other
                // value falls back to the boy styling.
                if (addressBookListBean.user?.sex == 1) {
                    setBackgroundResource(R.drawable.shape_bg_boy)
                    setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.ico_gender_boy), null, null, null)
                } else if (addressBookListBean.user?.sex== 2) {
                    setBackgroundResource(R.drawable.shape_bg_girl)
                    setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.ico_gender_girl), null, null, null)
                } else {
                    setBackgroundResource(R.drawable.shape_bg_boy)
                    setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.ico_gender_boy), null, null, null)
                }
            }
            // throttleFirst passes the first click and drops further clicks for one second, so a
            // quick double tap opens the personal center only once.
            RxView.clicks(holder.convertView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe { v: Void? -> onHeadClick(this@AddressBookAdapter, this, v) }
        }
    }

    /**
     * 点击条目
     *
     * @param userInfoBean 条目对应的用户信息
     */
    private fun onHeadClick(
            adapter: AddressBookAdapter,
            userInfoBean: UserInfoBean,
            v: Void?,
    ) {
        adapter.openUserCenter(adapter.context, userInfoBean)
    }

    /**
     * 打开用户功能
     *
     * @param userInfoBean 用户信息详情
     */
    private fun openUserCenter(context: Context, userInfoBean: UserInfoBean){
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean)
    }
}
