/*
 * Finds the view with id fragment_container in the layout and sets it as the fragment's history
 * frame. unbind() drops that reference and may be called only once.
 */
package com.evratix.thinksnsplus.modules.kownledge.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/**
 * Binds the search pager's history frame from its layout, and clears it in unbind().
 */
public class SearchKownContainerViewPagerFragment_ViewBinding implements Unbinder {
    private SearchKownContainerViewPagerFragment target;

    @UiThread
    public SearchKownContainerViewPagerFragment_ViewBinding(SearchKownContainerViewPagerFragment target, View source) {
        this.target = target;

        // Throws if the layout has no such view, or if that view is not a FrameLayout.
        target.mHistoryFrame = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mHistoryFrame'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchKownContainerViewPagerFragment target = this.target;
        // A second unbind fails rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHistoryFrame = null;
    }
}
