package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Contract of the new-message tip settings: whether a new message rings and vibrates.
 */
public interface NewMsgTipSettingContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The view sets its two switches to these values.
         */
        void updateSettings(boolean sound, boolean vibrate);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Reads the kept settings back (both on until changed).
         */
        void getSettings();

        /**
         * Both values are written on every call, even when only one of them changed.
         */
        void saveSettings(boolean sound, boolean vibrate);
    }
}
