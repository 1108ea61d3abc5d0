package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * The status view of a screen: a picture with a line of text below it, for a failed load (tap to
 * retry) or for nothing to show.
 */
public class EmptyView extends RelativeLayout {

    public static final int STATE_NETWORK_ERROR = 1;
    public static final int STATE_NODATA = 2;

    private final FrameLayout mImageContainer;
    private final ImageView mIvError;
    private final TextView mTvError;
    private int mErrorState = STATE_NODATA;
    private int mErrorImag = R.mipmap.img_default_nothing;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageContainer = new FrameLayout(context);
        mImageContainer.setId(R.id.fl_empty_image_container);
        mIvError = new ImageView(context);
        mImageContainer.addView(mIvError, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageParams.addRule(CENTER_IN_PARENT);
        addView(mImageContainer, imageParams);

        mTvError = new TextView(context);
        mTvError.setGravity(Gravity.CENTER);
        mTvError.setTextColor(getResources().getColor(R.color.normal_for_assist_text));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(BELOW, R.id.fl_empty_image_container);
        textParams.addRule(CENTER_HORIZONTAL);
        addView(mTvError, textParams);
        setErrorType(STATE_NODATA);
    }

    public View getImageContainerView() {
        return mImageContainer;
    }

    public TextView getTvError() {
        return mTvError;
    }

    public void hideImageContainer() {
        mImageContainer.setVisibility(GONE);
    }

    public int getErrorState() {
        return mErrorState;
    }

    /**
     * The picture shown when there is nothing to show.
     */
    public void setErrorImag(int imageRes) {
        mErrorImag = imageRes;
        if (mErrorState == STATE_NODATA) {
            mIvError.setImageResource(imageRes);
        }
    }

    public void setErrorType(int state) {
        mErrorState = state;
        if (state == STATE_NETWORK_ERROR) {
            mIvError.setImageResource(R.mipmap.img_default_internet);
            mTvError.setText(R.string.err_net_not_work);
        } else {
            mIvError.setImageResource(mErrorImag);
            mTvError.setText(R.string.no_data);
        }
    }
}
