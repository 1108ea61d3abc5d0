/*
 * Binds each UserInfoBean in the list passed in (the fragment's mListDatas) to an item_nearby_user
 * row. Each row shows the avatar, name, job name, intro, an age badge styled by gender and the
 * distance, where a missing distance shows as "0km". A throttled click on the whole row opens that
 * user's personal center page.
 */
package com.evratix.thinksnsplus.modules.users.nearby.list

import android.content.Context
import android.view.View
import android.widget.TextView

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

class NearbyUserListAdapter(context: Context, datas: List<UserInfoBean>): CommonAdapter<UserInfoBean>(context, R.layout.item_nearby_user, datas){

    override fun convert(holder: ViewHolder, data: UserInfoBean, position: Int) {
        // Only the last row hides its bottom divider. itemCount is read on each bind, so a row
        // that was last before more data arrived gets VISIBLE again when it is rebound.
        if (position == itemCount -1) {
            holder.setVisible(R.id.v_bottom_line, View.INVISIBLE)
        } else{
            holder.setVisible(R.id.v_bottom_line, View.VISIBLE)
        }

        //头像
        val userAvatarView = holder.getView<UserAvatarView>(com.evratix.yayou.R.id.iv_headpic)
        ImageUtils.loadCircleUserHeadPic(data, userAvatarView)
        // The verification mark on the avatar is hidden in this list.
        userAvatarView.setVerifyVisible(View.GONE)

        //名字
        holder.setText(com.youth.banner.R.id.tv_name, data.name)
        //职业
        holder.setText(com.evratix.yayou.R.id.tv_type, data.jobtype?.name ?: "")
        //标签
        holder.setText(com.evratix.yayou.R.id.tv_user_signature, data.intro)
        //性别
        val tv_sex = holder.getView<TextView>(com.evratix.yayou.R.id.tv_sex)
        // The badge text is the age; gender shows only through its background and leading icon.
        tv_sex.text = data.age.toString()
        // sex 1 gives the boy style, 2 gives the girl style, and any other value falls back to the
        // boy style.
        if (data.sex == 1) {
            tv_sex.setBackgroundResource(R.drawable.shape_bg_boy)
            tv_sex.setCompoundDrawables(UIUtils.getCompoundDrawables(tv_sex.context, R.mipmap.ico_gender_boy), null, null, null)
        } else if(data.sex == 2){
            tv_sex.setBackgroundResource(R.drawable.shape_bg_girl)
            tv_sex.setCompoundDrawables(UIUtils.getCompoundDrawables(tv_sex.context, R.mipmap.ico_gender_girl), null, null, null)
        } else{
            tv_sex.setBackgroundResource(R.drawable.shape_bg_boy)
            tv_sex.setCompoundDrawables(UIUtils.getCompoundDrawables(tv_sex.context, R.mipmap.ico_gender_boy), null, null, null)
        }
        // 距离
        holder.setText(R.id.tv_distance, (data.distance ?: "0") + "km")
        //去个人页
        RxView.clicks(holder.convertView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe{ onHeadClick(this, data, it) }
    }

    /**
     * Receives the row clicks; the Void value that RxView.clicks emits is ignored. The
     * throttleFirst above passes the first click and drops any others within one second, so a
     * double tap opens one page.
     */
    private fun onHeadClick(adapter: NearbyUserListAdapter, userInfoBean: UserInfoBean, unit: Void?) {
        val context = adapter.context
        // Requires the adapter's context to be non-null; `!!` throws otherwise.
        openUserProfile(context!!, userInfoBean)
    }

    private fun openUserProfile(context: Context, userInfoBean: UserInfoBean){
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean)
    }

}
