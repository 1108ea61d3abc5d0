package com.evratix.thinksnsplus.modules.qa.answer.recieve

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * Built per fragment; it gets shared bindings from AppComponent and injects
 * QARecieveAnswerListFragment.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [(QARecieveAnswerListPresenterModule::class)])
interface QARecieveAnswerListComponent : InjectComponent<QARecieveAnswerListFragment>
