/*
 * Looks up eight views of MainFragment's layout and stores them in its fields when binding, and
 * clears all of them in unbind. The required lookups fail when a view id is missing from the
 * layout. The view fields are valid only between binding and unbind, and a second unbind throws
 * because the target is already null.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.evratix.thinksnsplus.R;

public class MainFragment_ViewBinding implements Unbinder {

    private MainFragment target;

    @UiThread
    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        // The status bar placeholder is bound as a plain View with no type check, unlike the other
        // fields.
        target.mStatusBarPlaceholder = Utils.findRequiredView(source, R.id.v_status_bar_placeholder, "field 'mStatusBarPlaceholder'");

        // The app bar id comes from com.evratix.yayou.R, while every other id here comes from
        // com.evratix.thinksnsplus.R.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, com.evratix.yayou.R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.banner_home_top, "field 'mTopBanner'", Banner.class);
        target.mRvTopClassify = Utils.findRequiredViewAsType(source, R.id.rv_home_top_classify, "field 'mRvTopClassify'", RecyclerView.class);
        target.tvHomeTopSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_top_search, "field 'tvHomeTopSearch'", TextView.class);
        target.mMainToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mMainToolbar'", Toolbar.class);
        target.mLlMainCoanter = Utils.findRequiredViewAsType(source, R.id.ll_main_contiaenr, "field 'mLlMainCoanter'", LinearLayout.class);
        target.mTopRightIcon = Utils.findRequiredViewAsType(source, R.id.tv_homt_top_right, "field 'mTopRightIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFragment target = this.target;
        // A repeated unbind reaches this check with a null target and throws instead of clearing
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, and then each view field is set to null so the fragment no
        // longer holds views from the released layout.
        this.target = null;

        target.mStatusBarPlaceholder = null;

        target.mAppBarLayout = null;
        target.mTopBanner = null;
        target.mRvTopClassify = null;
        target.tvHomeTopSearch = null;
        target.mMainToolbar = null;
        target.mLlMainCoanter = null;
        target.mTopRightIcon = null;

    }
}
