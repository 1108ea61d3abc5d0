package com.evratix.thinksnsplus.modules.kownledge.detail.container

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * Injects the knowledge detail screen's presenter, built around its container fragment.
 */
@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(KownledgeDetailContaerPresenterModule::class))
interface KownledgeDetailConaterComponent : InjectComponent<KownledgeDetailActivity>
