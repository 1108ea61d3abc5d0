/*
 * Dagger component, fragment-scoped and dependent on AppComponent, that injects
 * ChapterListFragment using the view from ChapterListPresenterModule.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ChapterListPresenterModule::class))
interface ChapterListPresenterComponent : InjectComponent<ChapterListFragment>
