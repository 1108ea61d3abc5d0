/*
 * Links the chapter screen to its presenter. The view supplies the chapter being edited and the
 * knowledge id, and the presenter sends the title and both content bodies with a publish or save
 * flag, then reports success back to the view.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;

public interface PublishChapterContract {
    interface View extends IBaseView<Presenter> {

        ChapterBean getChapterBean();

        Long getKownledgeId();

        void sendChapterSuccess(Boolean isModify, ChapterBean chapterBean);

        /**
         * 显示提示
         */
        void showWithdrawalsInstructionsPop();
    }

    interface Presenter extends IBasePresenter {
        /**
         * isPublish is true to publish and false to save, matching the fragment's publishFlag and
         * saveFlag.
         */
        void sendChapter(String chapterTitle, String freeContent, String payContent, Boolean isPublish);

    }
}
