/*
 * Hosts a question's detail page. startQADetailActivity puts the question id into the intent, and
 * getFragment passes all of the intent's extras to QADetailContainerFragment as its arguments.
 * componentInject then binds that fragment as the view of QADetailContanerPresenter.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Host of a question's detail page; the question's id comes as the extra "bundle_qa_id".
 */
class QADetailActivity : TSActivity<QADetailContanerPresenter, QADetailContainerFragment>() {

    override fun getFragment(): QADetailContainerFragment = QADetailContainerFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerQADetailConaterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .qADetailContaerPresenterModule(QADetailContaerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        @JvmStatic
        fun startQADetailActivity(context: Context, qaId: Int) {
            val intent = Intent(context, QADetailActivity::class.java)
            intent.putExtra(QADetailContainerFragment.BUNDLE_QA_ID, qaId)
            context.startActivity(intent)
        }
    }
}
