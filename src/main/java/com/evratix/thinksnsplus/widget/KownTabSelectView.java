/*
 * Supplies the TabSelectView base with KownTabItem titles, one per entry of mStringList, drawn in
 * bold. Both colors come from the same resource, so selection shows through the item's background
 * view rather than a color change. A click on a title moves mViewPager to that title's page.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 自定义指示器所依附的tab
 */

public class KownTabSelectView extends TabSelectView {

    public KownTabSelectView(Context context) {
        super(context);
    }

    public KownTabSelectView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public KownTabSelectView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @NonNull
    @Override
    public IPagerTitleView getSimplePagerTitleView(Context context, int index) {
        KownTabItem simplePagerTitleView = new KownTabItem(context);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context,R.color.important_for_content));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context,R.color.important_for_content));
        simplePagerTitleView.setText(mStringList.get(index));
        simplePagerTitleView.getmText().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The lambda captures this call's index, so each title switches the pager to its own page.
        simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
        return simplePagerTitleView;
    }
}
