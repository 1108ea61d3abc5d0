/*
 * ButterKnife binding that finds the limitScroll view in the fragment's root, assigns it to
 * mLimitScrollerView, and clears that reference again on unbind.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.thinksnsplus.R;

public class CircleRankListFragment_ViewBinding implements Unbinder{
    private CircleRankListFragment target;
    @UiThread
    public CircleRankListFragment_ViewBinding(CircleRankListFragment target, View source) {
        this.target = target;
        // Throws if the id is missing from the root or if the view there is not a
        // LimitScrollerView.
        target.mLimitScrollerView = Utils.findRequiredViewAsType(source, R.id.limitScroll, "field 'mLimitScrollerView'", LimitScrollerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CircleRankListFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mLimitScrollerView = null;
    }
}
