/*
 * The MVP contract for the chapter detail screen. The presenter reads the current chapter, author
 * status and query extras from the View. It reports results back through callbacks such as
 * updateCurrentChapterData, getKownledgeOrderSuccess and chapterHasBeDeleted.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean

interface ChapterDetailContract {
    interface View : IBaseView<Presenter> {

        /**
         *  得到订阅的栏目id，（这里指得就是当前章节属于的栏目）
         */
        fun getKownledgeId(): Long

        /**
         * Called by the presenter only after the server confirms the delete.
         */
        fun chapterHasBeDeleted()

        fun getChapterBean(): ChapterBean

        fun setQueryChapterStatus(): Int?

        fun updateCurrentChapterData(chapterBean: ChapterBean)

        /**
         * The presenter passes null when the order list is empty or the request fails, so this
         * method must handle a null order.
         */
        fun getKownledgeOrderSuccess(kownledgeOrderBean: KownledgeOrderBean?=null)

        /**
         * When this returns true, the presenter skips the order lookup completely.
         */
        fun isAuthor():Boolean

        fun onResponseError(throwable: Throwable)

        /**
         * The presenter passes this string unchanged to the repository for both chapter and order
         * queries.
         */
        fun getWithExtras():String
    }

    interface Presenter : IBaseTouristPresenter{

        /**
         *  删除章节
         * @param chapterBean
         * @param mallAdmin
         */
        fun deleteChapter(chapterBean: ChapterBean,mallAdmin:Boolean)

        /**
         *  发布章节
         * @param mChapterBean
         */
        fun publishChapter(mChapterBean: ChapterBean)


        fun share(mChapterBean: ChapterBean)

        fun updOrderChapterRead(kownledgeOrderBean: KownledgeOrderBean)

        fun updateCurrentChapter(data: ChapterBean)

        fun getKownOrder(chapterBean: ChapterBean)

    }

}
