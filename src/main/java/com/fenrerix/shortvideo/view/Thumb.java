/*
 * Holds the state of the two handles of a range seek bar. initThumbs() creates them, and each
 * handle then carries its value, position, image and last touch point for the bar to read and
 * update. The static width helpers read only element 0 of the list.
 */
package com.fenrerix.shortvideo.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenrerix.video.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 范围选择条上的一个滑块：序号、位置、值、图片和上次触摸点
 */
public class Thumb {

    private int index; // 0 左侧滑块，1 右侧滑块
    private float value; // 滑块的值（像素）
    private float pos; // 滑块的位置（像素）
    private Bitmap bitmap; // 滑块图片
    private int width; // 滑块宽度，取自原始图片
    /**
     * Only the X coordinate has a getter.
     */
    private float lastTouchX;
    private float lastTouchY;

    private Thumb() {
    }

    /**
     * 创建左右两个滑块，图片取自各自的 drawable
     */
    public static List<Thumb> initThumbs(Resources resources) {
        // List order matches index: element 0 is the left handle and element 1 the right.
        List<Thumb> thumbs = new ArrayList<>();
        int[] drawables = {R.drawable.shortvideo_thumb_left, R.drawable.shortvideo_thumb_right};
        for (int i = 0; i < drawables.length; i++) {
            Thumb thumb = new Thumb();
            thumb.index = i;
            thumb.bitmap = BitmapFactory.decodeResource(resources, drawables[i]);
            // Width is fixed here from the decoded bitmap, which decodeResource scales to the
            // screen density; a later setBitmap() does not change it.
            thumb.width = thumb.bitmap.getWidth();
            thumbs.add(thumb);
        }
        return thumbs;
    }

    /**
     * 滑块宽度（两个滑块同宽，取第一个）
     */
    public static int getThumbWidth(List<Thumb> thumbs) {
        // Throws IndexOutOfBoundsException on an empty list.
        return thumbs.get(0).getWidth();
    }

    /**
     * 滑块内边距：滑块宽度的一半，即滑块外沿到其中线的距离
     */
    public static float getThumbPadding(List<Thumb> thumbs) {
        // E.g. a 48 px wide handle gives 24.0.
        return thumbs.get(0).getWidth() / 2f;
    }

    public int getIndex() {
        return index;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getPos() {
        return pos;
    }

    public void setPos(float pos) {
        this.pos = pos;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return width;
    }

    public float getLastTouchX() {
        return lastTouchX;
    }

    public void setLastTouchX(float lastTouchX) {
        this.lastTouchX = lastTouchX;
    }

    public void setLastTouchY(float lastTouchY) {
        this.lastTouchY = lastTouchY;
    }
}
