/*
 * Loads both switch states from the presenter, then saves both states on every toggle.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import android.view.View;
import android.widget.CompoundButton;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * Two switches: a new message rings, a new message vibrates; each change is kept at once.
 */
public class NewMsgTipSettingFragment extends TSFragment<NewMsgTipSettingContract.Presenter> implements NewMsgTipSettingContract.View {

    private CompoundButton mSwSound;
    private CompoundButton mSwVibrate;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_new_msg_tip_setting;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.new_msg_tip_setting);
    }

    @Override
    protected void initView(View rootView) {
        mSwSound = rootView.findViewById(R.id.sw_new_msg_sound);
        mSwVibrate = rootView.findViewById(R.id.sw_new_msg_vibrate);
    }

    @Override
    protected void initData() {
        // Settings are loaded before the listeners are attached, because getSettings sets the
        // switches at once and a listener already in place would write the loaded values straight
        // back.
        mPresenter.getSettings();
        // One listener reads both switches, so toggling either one saves the pair; for example,
        // turning sound off with vibrate on saves (false, true).
        CompoundButton.OnCheckedChangeListener save = (button, checked) -> mPresenter.saveSettings(mSwSound.isChecked(), mSwVibrate.isChecked());
        mSwSound.setOnCheckedChangeListener(save);
        mSwVibrate.setOnCheckedChangeListener(save);
    }

    @Override
    public void updateSettings(boolean sound, boolean vibrate) {
        mSwSound.setChecked(sound);
        mSwVibrate.setChecked(vibrate);
    }
}
