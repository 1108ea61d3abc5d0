/*
 * Pairs the list view and presenter for QABean rows; besides the list contract, the view exposes a
 * nullable creator id, a current type and nullable keywords.
 */
package com.evratix.thinksnsplus.modules.qa.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.qa.QABean

interface QAListContract {
    interface View : ITSListView<QABean, Presenter> {
        fun creatorId(): Long?
        fun getCurrenType(): Int
        fun getCurrenKeyWords(): String?
    }

    interface Presenter : ITSListPresenter<QABean>
}
