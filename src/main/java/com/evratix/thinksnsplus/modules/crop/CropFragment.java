/*
 * Lets the user crop one picture and returns the saved crop to the calling activity. The input and
 * output paths come from the fragment's arguments; when no output path is given, a new JPEG file
 * in the app's cache directory is used. initView loads the picture into the crop view and names
 * the file to write. The toolbar's right button then saves the framed area and ends the activity,
 * with the file's uri as the result data and its path under RESULT_PATH.
 */
package com.evratix.thinksnsplus.modules.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;

import butterknife.BindView;

/**
 * Crops the picture at the input path with uCrop and hands the cropped file back to the caller
 * as the activity's result (its path under RESULT_PATH, its uri as the data).
 */
public class CropFragment extends TSFragment<IBasePresenter> {

    /**
     * Argument keys the caller fills; CropActivity hands its intent extras over as these arguments
     * unchanged.
     */
    public static final String BUNDLE_INPUT_PATH = "crop_input_path";
    public static final String BUNDLE_OUTPUT_PATH = "crop_output_path";
    /**
     * The key of the result intent's extra that holds the saved file's path, next to the uri in
     * the intent's data.
     */
    public static final String RESULT_PATH = "crop_result_path";

    /**
     * JPEG quality on the 0 to 100 scale that Bitmap.compress takes; 90 is passed straight to
     * cropAndSaveImage.
     */
    private static final int CROP_QUALITY = 90;

    /**
     * Bound from the body layout; its crop image view both shows the picture and writes the
     * cropped file.
     */
    @BindView(R.id.crop_image_view)
    UCropView mUCropView;
    @BindView(R.id.ucrop_photobox)
    FrameLayout mUcropPhotobox;

    public static CropFragment newInstance(Bundle args) {
        CropFragment fragment = new CropFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_crop;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.crop_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.widget_sure);
    }

    @Override
    protected void initView(View rootView) {
        // Without arguments both paths are null. A null input makes new File throw, and the catch
        // below shows the crop failure message.
        String input = getArguments() == null ? null : getArguments().getString(BUNDLE_INPUT_PATH);
        String output = getArguments() == null ? null : getArguments().getString(BUNDLE_OUTPUT_PATH);
        // An empty or missing output falls back to a file named from the current time, for example
        // crop_1700000000000.jpg in getCacheDir().
        if (TextUtils.isEmpty(output)) {
            output = new File(mActivity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg").getPath();
        }
        try {
            // The output uri given here is where cropAndSaveImage later writes, so it must be set
            // before the right button is tapped.
            mUCropView.getCropImageView().setImageUri(Uri.fromFile(new File(input)), Uri.fromFile(new File(output)));
        } catch (Exception e) {
            // The screen stays open with no picture loaded, so the user only sees the error
            // message.
            showSnackErrorMessage(getString(R.string.crop_failure));
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Saves the part of the picture inside the crop frame, then returns it.
     */
    @Override
    protected void setRightClick() {
        // Runs the crop off the screen and reports through the callback, so the result is set only
        // after the file has been written.
        mUCropView.getCropImageView().cropAndSaveImage(Bitmap.CompressFormat.JPEG, CROP_QUALITY, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
                // The caller gets the same file two ways: as a uri via getData() and as a file
                // path via RESULT_PATH.
                Intent result = new Intent().setData(resultUri).putExtra(RESULT_PATH, resultUri.getPath());
                mActivity.setResult(Activity.RESULT_OK, result);
                mActivity.finish();
            }

            @Override
            public void onCropFailure(Throwable t) {
                // The activity stays open on failure, so the user can adjust the frame and tap the
                // button again.
                showSnackErrorMessage(getString(R.string.crop_failure));
            }
        });
    }
}
