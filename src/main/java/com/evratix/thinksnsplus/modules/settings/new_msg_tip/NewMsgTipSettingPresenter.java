/*
 * Stores each switch as the string "1" or "0" in shared preferences and reads it back
 * synchronously into the view.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

/**
 * Keeps the new-message tip settings on the device.
 */
public class NewMsgTipSettingPresenter extends AppBasePresenter<NewMsgTipSettingContract.View> implements NewMsgTipSettingContract.Presenter {

    static final String SP_NEW_MSG_SOUND = "new_msg_tip_sound";
    static final String SP_NEW_MSG_VIBRATE = "new_msg_tip_vibrate";

    @Inject
    public NewMsgTipSettingPresenter(NewMsgTipSettingContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getSettings() {
        // Anything other than exactly "0", including whatever is read for a key never written,
        // counts as on; after saveSettings(true, false) this gives (true, false).
        mRootView.updateSettings(!"0".equals(SharePreferenceUtils.getString(mContext, SP_NEW_MSG_SOUND)),
                !"0".equals(SharePreferenceUtils.getString(mContext, SP_NEW_MSG_VIBRATE)));
    }

    @Override
    public void saveSettings(boolean sound, boolean vibrate) {
        // Both keys are rewritten on every save.
        SharePreferenceUtils.saveString(mContext, SP_NEW_MSG_SOUND, sound ? "1" : "0");
        SharePreferenceUtils.saveString(mContext, SP_NEW_MSG_VIBRATE, vibrate ? "1" : "0");
    }
}
