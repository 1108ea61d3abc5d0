/*
 * Binds the filter fragment's views: the constructor finds each required view in the given root by
 * id and stores it in the fragment's public fields, and unbind sets those fields back to null.
 * Binding has to happen before the fragment touches any of those fields.
 */
package com.evratix.thinksnsplus.modules.home.find.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ClassifyFilterFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a second unbind is caught.
     */
    private ClassifyFilterFragment target;

    @UiThread
    public ClassifyFilterFragment_ViewBinding(ClassifyFilterFragment target, View source) {
        this.target = target;
        // Each required lookup fails when the id is missing from the root view or the view has the
        // wrong type.
        target.rv_classify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rv_classify'",
                RecyclerView.class);
        target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
        target.rv_area = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rv_area'", RecyclerView.class);
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        target.tv_sumbit = Utils.findRequiredViewAsType(source, R.id.tv_sumbit, "field 'tv_sumbit'", TextView.class);
        target.shadlaw = Utils.findRequiredView(source, R.id.view_shadlaw, "field 'shadlaw'");
        target.right_frame = Utils.findRequiredViewAsType(source, R.id.right_frame, "field 'right_frame'",
                RelativeLayout.class);
        // This id comes from a different R class than the other views.
        target.mIvClose = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.iv_close, "field 'mIvClose'",
                ImageView.class);
        target.mllLocation = Utils.findRequiredView(source, R.id.ll_location, "field 'mllLocation'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps a local reference so the fields can still be cleared after target is set to null.
        ClassifyFilterFragment fragment = target;
        if (fragment == null) {
            // Calling unbind twice ends here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            fragment.rv_classify = null;
            fragment.tv_pro = null;
            fragment.tv_city = null;
            fragment.tv_clear = null;
            fragment.rv_area = null;
            fragment.tv_reset = null;
            fragment.tv_sumbit = null;
            fragment.shadlaw = null;
            fragment.right_frame = null;
            fragment.mIvClose = null;
            fragment.mllLocation = null;
        }
    }
}
