/*
 * Hosts an article's detail fragment, passing the intent's extras on as its arguments, and builds
 * the Dagger graph that gives that fragment a presenter.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Host of an article's detail page; the article's id comes as the extra "bundle_info_id".
 */
class InfoDetailActivity : TSActivity<InfoDetailPresenter, InfoDetailFragment>() {

    override fun getFragment(): InfoDetailFragment = InfoDetailFragment.newInstance(intent.extras)

    /**
     * Exposes the hosted fragment so code holding the activity can reach it.
     */
    fun getContanierFragment(): InfoDetailFragment = mContanierFragment

    override fun componentInject() {
        DaggerInfoDetailComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoDetailPresenterModule(InfoDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
