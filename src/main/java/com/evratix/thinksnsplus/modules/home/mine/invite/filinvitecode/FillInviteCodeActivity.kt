/*
 * Decides whether a newly registered user sees the invite-code screen or goes straight to
 * completing their profile, and hosts that screen's fragment. start packs the third-party and auth
 * beans into one Bundle, and the same bundle goes either into this activity's intent or to
 * CompleteUserInfoActivity, so the fragment can later pass its arguments on unchanged.
 * componentInject builds the Dagger graph around the container fragment cast to the contract view.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.AuthBean
import com.evratix.thinksnsplus.data.beans.ThridInfoBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity

/**
 * @Description:    输入注册邀请码页
 */
class FillInviteCodeActivity : TSActivity<FillInviteCodePresenter, FillInviteCodeFragment>() {

    companion object {
        /**
         * @param authBean 注册信息
         * @param thridInfoBean 第三方注册信息
         */
        fun start(context: Context,
                  authBean: AuthBean,
                  thridInfoBean: ThridInfoBean?) {
            val systemRepository = SystemRepository.getSystemConfigBean(context)
            val bundle = Bundle()
            // thridInfoBean may be null; the key is still written, so later screens read the same
            // two keys either way.
            bundle.putParcelable("bundle_third_info", thridInfoBean)
            bundle.putParcelable("bundle_user_auth", authBean)
            // 邀请码配置是否可用，如果可用则跳转邀请码输入页，否则进入完善个人信息页
            if (systemRepository.invite != null && systemRepository.invite.isEnable
                    && authBean.user != null && authBean.user.inviter == 0) {
                // Reached only when inviter is 0. The presenter sets it to 1 after a code is
                // accepted, so a user whose saved bean has a code goes to the else branch.
                val intent = Intent(context, FillInviteCodeActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else {
                CompleteUserInfoActivity.start(context, bundle)
            }
        }
    }
    /**
     * The extras are the bundle built in start, which the fragment keeps as its arguments.
     */
    override fun getFragment(): FillInviteCodeFragment = FillInviteCodeFragment.newInstance(intent.extras)

    override fun componentInject() {
        // The cast needs mContanierFragment to be already set, since a null cannot be cast to the
        // non-null view type.
        DaggerFillInviteCodeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .fillInviteCodePresenterModule(FillInviteCodePresenterModule(mContanierFragment as FillInviteCodeContract.View))
                .build()
            .inject(this)
    }
}
