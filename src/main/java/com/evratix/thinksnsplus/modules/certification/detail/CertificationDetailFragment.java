/*
 * Shows the certification's kind and review state. initData asks the presenter to load it, and
 * updateCertification draws the result, where null means none was sent.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;

/**
 * The signed-in user's certification: its kind and its review state.
 */
public class CertificationDetailFragment extends TSFragment<CertificationDetailContract.Presenter> implements CertificationDetailContract.View {

    private TextView mTvType;
    private TextView mTvState;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_certification_detail;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.certification);
    }

    @Override
    protected void initView(View rootView) {
        mTvType = rootView.findViewById(R.id.tv_certification_type);
        mTvState = rootView.findViewById(R.id.tv_certification_state);
    }

    @Override
    protected void initData() {
        mPresenter.getCertificationInfo();
    }

    @Override
    public void updateCertification(VerifiedBean verified) {
        if (verified == null) {
            mTvType.setText("");
            mTvState.setText(R.string.certification_state_none);
            return;
        }
        // Only the exact type "org" gets the company label; any other type, null included, gets
        // the personal one.
        mTvType.setText("org".equals(verified.getType()) ? R.string.certification_type_org : R.string.certification_type_user);
        String[] states = getResources().getStringArray(R.array.certification_states);
        // The status indexes the certification_states array, e.g. 1 shows its second entry; a
        // negative or too large status shows nothing.
        mTvState.setText(verified.getStatus() >= 0 && verified.getStatus() < states.length ? states[verified.getStatus()] : "");
    }
}
