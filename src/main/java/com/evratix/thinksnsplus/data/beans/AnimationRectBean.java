package com.evratix.thinksnsplus.data.beans;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

/**
 * Where an image sits on screen, so an image viewer can animate out of and back into it.
 */
public class AnimationRectBean implements Parcelable {
    /**
     * The whole view, in screen coordinates.
     */
    private Rect imageViewEntireRect = new Rect();
    /**
     * The part of the view that is visible, in screen coordinates.
     */
    private Rect imageViewVisibleRect = new Rect();

    public AnimationRectBean() {
    }

    /**
     * Measures an image view as it is shown now. A null view gives null.
     */
    public static AnimationRectBean buildFromImageView(ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        AnimationRectBean bean = new AnimationRectBean();
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        bean.imageViewEntireRect.set(location[0], location[1],
                location[0] + imageView.getWidth(), location[1] + imageView.getHeight());
        imageView.getGlobalVisibleRect(bean.imageViewVisibleRect);
        return bean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.imageViewEntireRect, flags);
        dest.writeParcelable(this.imageViewVisibleRect, flags);
    }

    protected AnimationRectBean(Parcel in) {
        this.imageViewEntireRect = in.readParcelable(Rect.class.getClassLoader());
        this.imageViewVisibleRect = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Creator<AnimationRectBean> CREATOR = new Creator<AnimationRectBean>() {
        @Override
        public AnimationRectBean createFromParcel(Parcel source) {
            return new AnimationRectBean(source);
        }

        @Override
        public AnimationRectBean[] newArray(int size) {
            return new AnimationRectBean[size];
        }
    };
}
