/**
 * Stand-in for XPopup's ImageViewerPopupView (not served by any registry): a full-screen pager of
 * zoomable images loaded through an XPopupImageLoader, with a "n/total" indicator, an optional
 * save button and the subclass's getImplLayoutId layout laid over the pager. A tap on an image
 * closes it; paging tells the OnSrcViewUpdateListener.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    /** Page count used when isInfinite, so paging wraps around the urls in both directions. */
    private static final int INFINITE_COUNT = 100000;
    private static final int PLACEHOLDER_COLOR = 0x22FFFFFF;

    protected ViewPager pager;
    protected TextView tv_pager_indicator;
    protected TextView tv_save;
    protected List<Object> urls = new ArrayList<>();
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    /** Index into urls of the image shown. */
    protected int position;
    protected ImageView srcView;
    protected PhotoView snapshotView;
    protected int bgColor = Color.rgb(32, 36, 46);
    public boolean isShowIndicator = true;
    public boolean isShowPlaceholder = true;
    public boolean isShowSaveBtn = true;
    public boolean isInfinite = false;
    private View mCurrentView;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls == null ? new ArrayList<>() : urls;
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.position = position;
        updateSrcView(srcView);
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    /** Takes a new source view, whose image the snapshot view then shows. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
        if (snapshotView != null && srcView != null) {
            snapshotView.setImageDrawable(srcView.getDrawable());
        }
    }

    /** The page view now shown, or null before the pager has laid out. */
    public View getmCurrentView() {
        return mCurrentView;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;

        snapshotView = new PhotoView(context);
        // The snapshot view stays hidden here, so the viewer simply appears. XPopup's viewer moves
        // this snapshot from the source view's place to full screen before it shows the pager, and
        // moves it back on dismiss.
        snapshotView.setVisibility(INVISIBLE);
        if (srcView != null) {
            snapshotView.setImageDrawable(srcView.getDrawable());
        }
        addView(snapshotView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        pager = new ViewPager(context);
        pager.setAdapter(new PhotoViewAdapter());
        pager.setCurrentItem(isInfinite && !urls.isEmpty()
                ? INFINITE_COUNT / 2 - (INFINITE_COUNT / 2) % urls.size() + position : position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = isInfinite ? page % urls.size() : page;
                showPagerIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tv_pager_indicator = new TextView(context);
        tv_pager_indicator.setTextColor(Color.WHITE);
        tv_pager_indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (30 * density);
        addView(tv_pager_indicator, indicatorParams);

        tv_save = new TextView(context);
        tv_save.setText("保存");
        tv_save.setTextColor(Color.WHITE);
        tv_save.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) (12 * density);
        tv_save.setPadding(padding, padding, padding, padding);
        tv_save.setOnClickListener(v -> save());
        tv_save.setVisibility(isShowSaveBtn ? VISIBLE : GONE);
        LayoutParams saveParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        saveParams.bottomMargin = (int) (18 * density);
        saveParams.rightMargin = (int) (18 * density);
        addView(tv_save, saveParams);

        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        showPagerIndicator();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The background switches straight to bgColor here, while XPopup's viewer fades it in as
        // the image moves into place.
        setBackgroundColor(bgColor);
    }

    private void showPagerIndicator() {
        if (tv_pager_indicator == null) {
            return;
        }
        if (isShowIndicator && urls.size() > 1) {
            tv_pager_indicator.setText((position + 1) + "/" + urls.size());
        } else {
            tv_pager_indicator.setText("");
        }
    }

    /**
     * Builds the page for a pager position, adds it to the container and returns it. By default
     * a PhotoView loaded through the image loader.
     */
    protected Object getInstantateItemView(ViewGroup container, int position) {
        final int realPosition = isInfinite ? position % urls.size() : position;
        PhotoView photoView = new PhotoView(container.getContext());
        if (isShowPlaceholder) {
            photoView.setBackgroundColor(PLACEHOLDER_COLOR);
        }
        if (imageLoader != null) {
            imageLoader.loadImage(realPosition, urls.get(realPosition), photoView, snapshotView);
        }
        photoView.setOnClickListener(v -> dismiss());
        photoView.setOnLongClickListener(v -> onImageLongClicked(realPosition));
        container.addView(photoView);
        return photoView;
    }

    /** A long press on a page; true consumes it. */
    protected boolean onImageLongClicked(int position) {
        return false;
    }

    /** Saves the image shown to the device's pictures, through the loader's file for it. */
    protected void save() {
        if (imageLoader == null || urls.isEmpty()) {
            return;
        }
        final Context context = getContext();
        final Object url = urls.get(position);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = false;
            try {
                File file = imageLoader.getImageFile(context, url);
                if (file != null && file.exists()) {
                    saved = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            file.getAbsolutePath(), file.getName(), null) != null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean result = saved;
            mainHandler.post(() -> Toast.makeText(context, result ? "已保存到相册" : "保存失败",
                    Toast.LENGTH_SHORT).show());
        }).start();
    }

    private class PhotoViewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (urls.isEmpty()) {
                return 0;
            }
            return isInfinite ? INFINITE_COUNT : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return getInstantateItemView(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mCurrentView = (View) object;
        }
    }
}
