/*
 * Looks up the filter TextView in the fragment's view and stores it in tv_filter; unbind clears
 * that field and the target. A second unbind throws, because the target is already cleared.
 */
package com.evratix.thinksnsplus.modules.home.find.classifysingle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.yayou.R;

public class DynamicClassifyFragment_ViewBinding implements Unbinder {
    private DynamicClassifyFragment target;

    @UiThread
    public DynamicClassifyFragment_ViewBinding(DynamicClassifyFragment target, View source) {
        this.target = target;
        target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicClassifyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the field, so any later unbind call fails the null check
        // above.
        this.target = null;
        target.tv_filter = null;
    }
}
