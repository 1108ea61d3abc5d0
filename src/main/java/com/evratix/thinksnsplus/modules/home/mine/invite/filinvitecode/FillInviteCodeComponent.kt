package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * @Description:填写邀请码
 */
@FragmentScoped
@Component(modules = [(FillInviteCodePresenterModule::class)], dependencies = [(AppComponent::class)])
internal interface FillInviteCodeComponent : InjectComponent<FillInviteCodeActivity>
