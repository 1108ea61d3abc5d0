/*
 * Defines the chapter list screen's contract: the view supplies the knowledge id and a chapter
 * status filter, and the presenter loads pages of ChapterBean for it.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

interface ChapterListContract {

    interface View : ITSListView<ChapterBean, Presenter> {

        /**
         * Read by the presenter each time a page is requested.
         */
        fun getKownledgeId(): Long

        /**
         * 请求章节列表状态，请根据不同状态请求不同数据
         * @return null 全部 1:以发布 0:未发布
         */
        fun setQueryChapterStatus(): Int?
    }

    interface Presenter : ITSListPresenter<ChapterBean> {

    }

}
