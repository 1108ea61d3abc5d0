/*
 * Fills two text fields from the circle in the arguments and sends their trimmed texts, with that
 * same circle object, to the presenter when the toolbar's right button is pressed. The presenter
 * calls back updateCircleSuccess only after the server and the local cache hold the change. That
 * call returns the circle as an OK result and closes the activity. The arguments must carry the
 * circle under the activity's key before initView runs.
 */
package com.evratix.thinksnsplus.modules.circle.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * The circle's name and description; the toolbar's right button saves them and hands the edited
 * circle back under "topic".
 */
public class EditCircleFragment extends TSFragment<EditCircleContract.Presenter> implements EditCircleContract.View {

    private CircleListBean mCircle;
    private EditText mEtCircleTitle;
    private EditText mEtCircleDesc;

    public static EditCircleFragment newInstance(Bundle bundle) {
        EditCircleFragment fragment = new EditCircleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_edit_circle;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.edit_circle);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.save);
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // The circle must be in the arguments; start and getFragment in the activity put it there.
        mCircle = getArguments().getParcelable(EditCircleActivity.BUNDLE_TOPIC);
        mEtCircleTitle = rootView.findViewById(R.id.et_circle_title);
        mEtCircleDesc = rootView.findViewById(R.id.et_circle_desc);
        mEtCircleTitle.setText(mCircle.getName());
        mEtCircleDesc.setText(mCircle.getDesc());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setRightClick() {
        // Both texts are trimmed first, so "  Runners  " is sent as "Runners", and a field of only
        // spaces arrives empty, which the presenter rejects with a warning.
        mPresenter.updateCircle(mCircle, mEtCircleTitle.getText().toString().trim(), mEtCircleDesc.getText().toString().trim());
    }

    @Override
    public void updateCircleSuccess(CircleListBean circle) {
        // The circle here is the object the presenter changed in place, so the caller reads the
        // new name and description from the result under "topic".
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(EditCircleActivity.BUNDLE_TOPIC, (android.os.Parcelable) circle));
        mActivity.finish();
    }
}
