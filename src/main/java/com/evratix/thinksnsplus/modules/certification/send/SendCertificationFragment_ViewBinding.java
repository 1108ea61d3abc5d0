/*
 * Binds the certification fragment's seven view fields to views found by id under a root view, and
 * clears them again on unbind. The constructor must run once, on the UI thread, before the
 * fragment touches these fields; unbind sets them back to null and may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class SendCertificationFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the fragment; it becomes null after unbind, which is how a second
     * unbind call is detected and rejected.
     */
    private SendCertificationFragment fragment;

    @UiThread
    public SendCertificationFragment_ViewBinding(SendCertificationFragment target, View source) {
        this.fragment = target;

        // Each lookup throws, naming the field, if the id is absent from the layout or the view
        // has another type, so a layout change fails here rather than as a later null.
        target.mIvPicOne = Utils.findRequiredViewAsType(source, R.id.iv_pic_one, "field 'mIvPicOne'", ImageView.class);
        target.mFlUploadPicOne = Utils.findRequiredViewAsType(source, R.id.fl_upload_pic_one, "field 'mFlUploadPicOne'", FrameLayout.class);
        target.mIvPicTwo = Utils.findRequiredViewAsType(source, R.id.iv_pic_two, "field 'mIvPicTwo'", ImageView.class);
        target.mFlUploadPicTwo = Utils.findRequiredViewAsType(source, R.id.fl_upload_pic_two, "field 'mFlUploadPicTwo'", FrameLayout.class);
        target.mTvTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_type_hint, "field 'mTvTypeHint'", TextView.class);
        target.mTvUploadPicOne = Utils.findRequiredViewAsType(source, R.id.tv_upload_pic_one, "field 'mTvUploadPicOne'", TextView.class);
        target.mRvSquarPhotos = Utils.findRequiredViewAsType(source, R.id.rv_squar_photos, "field 'mRvSquarPhotos'", RecyclerView.class);
    }

    /**
     * Subclasses that override this must call it, or the seven fields stay bound.
     */
    @CallSuper
    @Override
    public void unbind() {
        SendCertificationFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.mIvPicOne = null;
        fragment.mFlUploadPicOne = null;
        fragment.mIvPicTwo = null;
        fragment.mFlUploadPicTwo = null;
        fragment.mTvTypeHint = null;
        fragment.mTvUploadPicOne = null;
        fragment.mRvSquarPhotos = null;
    }
}
