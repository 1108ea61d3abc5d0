package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evratix.baseproject.widget.imageview.RoundImageView;

/**
 * A user's avatar: the picture clipped round, with a small verified mark at its bottom right
 * that callers can hide.
 */
public class UserAvatarView extends FrameLayout {

    private final RoundImageView mIvAvatar;
    private final ImageView mIvVerify;

    public UserAvatarView(Context context) {
        this(context, null);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIvAvatar = new RoundImageView(context);
        mIvAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mIvAvatar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIvVerify = new ImageView(context);
        addView(mIvVerify, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    /**
     * The image view showing the avatar picture.
     */
    public ImageView getIvAvatar() {
        return mIvAvatar;
    }

    /**
     * The image view showing the verified mark.
     */
    public ImageView getIvVerify() {
        return mIvVerify;
    }

    /**
     * Shows or hides the verified mark (View.VISIBLE, View.INVISIBLE or View.GONE).
     */
    public void setVerifyVisible(int visibility) {
        mIvVerify.setVisibility(visibility);
    }
}
