package com.evratix.thinksnsplus.modules.home.qatopic.detail

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Host of a Q&A topic's detail page; the topic's id or title comes as the extra
 * "bundle_qa_topic".
 */
class QATopicDetailActivity : TSActivity<QATopicDetailContanerPresenter, QATopicDetailContainerFragment>() {

    /**
     * Extras pass unchanged as the fragment's arguments. intent.extras may be null, and the
     * fragment handles that.
     */
    override fun getFragment(): QATopicDetailContainerFragment = QATopicDetailContainerFragment.newInstance(intent.extras)

    override fun componentInject() {
        // The container fragment is both the hosted page and the presenter's view.
        DaggerQATopicDetailConaterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .qATopicDetailContaerPresenterModule(QATopicDetailContaerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
