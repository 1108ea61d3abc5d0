package com.evratix.thinksnsplus.modules.editor;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The rich text editor: text with pictures (uploaded as they are put in) and audio.
 */
public interface TSEditorContract {

    /**
     * The editor screen; it also shows the upload's messages.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * A picture went up; it is put in the text at the cursor.
         *
         * @param node the picture's storage node on the server
         */
        void insertImage(String localPath, String node);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Uploads the local picture, then puts it in the text.
         */
        void uploadPic(String localPath);
    }
}
