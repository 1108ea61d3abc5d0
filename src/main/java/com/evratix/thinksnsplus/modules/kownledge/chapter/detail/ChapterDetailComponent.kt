/*
 * A fragment-scoped Dagger component that builds the chapter detail presenter from its module and
 * AppComponent dependencies, then injects it into ChapterDetailActivity.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(ChapterDetailPresenterModule::class), dependencies = arrayOf(AppComponent::class))
interface ChapterDetailComponent : InjectComponent<ChapterDetailActivity>
