/*
 * Collects what the presenter needs to publish. The arguments supply the data bean, its prefilled
 * photos, a circle and an address, and the edit text supplies the content. initView reads these
 * once; the right-button click then passes everything to the presenter, and the success callback
 * closes the hosting activity.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The text of a new dynamic, the count of the photos it goes with and where it was written; the
 * toolbar's right button publishes it.
 */
public class SendDynamicFragment extends TSFragment<SendDynamicContract.Presenter> implements SendDynamicContract.View {

    public static final String BUNDLE_LOCATION_BEAN = "bundle_location_bean";

    private EditText mEtContent;
    /**
     * Starts empty, so the photo count shows 0 and the presenter never gets null when no photos
     * were prefilled.
     */
    private List<ImageBean> mPhotos = new ArrayList<>();
    private String mLocation;
    private CircleListBean mCircle;
    private SendDynamicDataBean mData;

    public static SendDynamicFragment newInstance(Bundle bundle) {
        SendDynamicFragment fragment = new SendDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_dynamic;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.send_dynamic);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.send_dynamic_publish);
    }

    @Override
    protected void initView(View rootView) {
        mEtContent = rootView.findViewById(R.id.et_dynamic_content);
        // Missing arguments become an empty bundle, so every read below yields null instead of
        // failing.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        mData = (SendDynamicDataBean) arguments.getSerializable(SendDynamicActivity.SEND_DYNAMIC_DATA);
        if (mData != null && mData.getDynamicPrePhotos() != null) {
            // The bean's own list is used here, not a copy.
            mPhotos = mData.getDynamicPrePhotos();
        }
        mCircle = arguments.getParcelable(SendDynamicActivity.SEND_DYNAMIC_CIRCLE);
        // The address is stored under this fragment's own key; without it, no location is sent.
        GoodsAddressBean address = arguments.getParcelable(BUNDLE_LOCATION_BEAN);
        if (address != null) {
            // Parts are joined with no separator and null parts become empty; for example,
            // province A, a null city and county C give "AC".
            mLocation = join(address.getProvince(), address.getCity(), address.getCounty());
        }
        ((TextView) rootView.findViewById(R.id.tv_dynamic_photos)).setText(getString(R.string.send_dynamic_photos, mPhotos.size()));
        TextView location = rootView.findViewById(R.id.tv_dynamic_location);
        location.setText(mLocation);
        // Hidden when there is no address or when all of its parts were null or empty.
        location.setVisibility(TextUtils.isEmpty(mLocation) ? View.GONE : View.VISIBLE);
    }

    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            text.append(part == null ? "" : part);
        }
        return text.toString();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setRightClick() {
        // The text is trimmed, so whitespace-only content counts as empty to the presenter's
        // check.
        mPresenter.sendDynamic(mEtContent.getText().toString().trim(), mPhotos, mLocation,
                mCircle == null ? null : mCircle.getId(), mData);
    }

    @Override
    public void sendDynamicSuccess() {
        // Called by the presenter only after the post has been stored and fetched back.
        mActivity.finish();
    }
}
