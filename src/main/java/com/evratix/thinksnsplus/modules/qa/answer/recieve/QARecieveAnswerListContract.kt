package com.evratix.thinksnsplus.modules.qa.answer.recieve

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean

/**
 * The answers the signed-in user received on their questions; an answer is a dynamic carrying its
 * question.
 */
interface QARecieveAnswerListContract {
    /**
     * View and presenter both work on DynamicDetailBean rows through the generic list contracts.
     */
    interface View : ITSListView<DynamicDetailBean, Presenter>

    interface Presenter : ITSListPresenter<DynamicDetailBean>
}
