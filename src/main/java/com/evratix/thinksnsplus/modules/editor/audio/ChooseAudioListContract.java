package com.evratix.thinksnsplus.modules.editor.audio;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AudioBean;

import java.util.List;

/**
 * Choosing an audio for the editor from the server's list.
 */
public interface ChooseAudioListContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Replaces what the list shows with these audios.
         */
        void showAudios(List<AudioBean> audios);
    }

    interface Presenter extends IBasePresenter {
        void requestAudioList();
    }
}
