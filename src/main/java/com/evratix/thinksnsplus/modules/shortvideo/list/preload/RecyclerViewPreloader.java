/*
 * Adapts Glide's ListPreloader, which takes AbsListView-style scroll arguments, to a RecyclerView
 * scroll listener. Each onScrolled call turns the layout manager's visible range into the
 * first-position, visible-count and total-count arguments ListPreloader expects. ListPreloader
 * then asks the model and size providers for the items ahead and starts their loads.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.preload;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

/**
 * Loads the media of the next {@code maxPreload} items as the list scrolls, through Glide's
 * {@link ListPreloader}.
 */
public class RecyclerViewPreloader<T> extends RecyclerView.OnScrollListener {

    private final ListPreloader<T> mPreloader;

    public RecyclerViewPreloader(RequestManager requestManager, ListPreloader.PreloadModelProvider<T> modelProvider,
                                 ListPreloader.PreloadSizeProvider<T> sizeProvider, int maxPreload) {
        mPreloader = new ListPreloader<>(requestManager, modelProvider, sizeProvider, maxPreload);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The RecyclerView must use a LinearLayoutManager or a subclass such as GridLayoutManager
        // or VideoListLayoutManager; any other type fails this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        // The range is inclusive: first 3 and last 4 give 2 visible items, and abs keeps the count
        // positive.
        int visible = Math.abs(layoutManager.findLastVisibleItemPosition() - first) + 1;
        // The adapter's total count lets ListPreloader stop at the end of the list.
        mPreloader.onScroll(null, first, visible, recyclerView.getAdapter().getItemCount());
    }
}
