/*
 * Starts itself with the reported resource as an extra under BUNDLE_REPORT_RESOURCE and passes all
 * extras to the fragment as its arguments. It wires no presenter.
 */
package com.evratix.thinksnsplus.modules.report;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * Reporting a circle, a post or a comment (the resource under "report").
 */
public class ReportActivity extends TSActivity<IBasePresenter, ReportFragment> {

    public static final String BUNDLE_REPORT_RESOURCE = "report";

    public static void start(Context context, ReportResourceBean report) {
        context.startActivity(new Intent(context, ReportActivity.class).putExtra(BUNDLE_REPORT_RESOURCE, report));
    }

    @Override
    protected ReportFragment getFragment() {
        ReportFragment fragment = new ReportFragment();
        // ReportFragment reads the resource back from these arguments under the same key.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    /**
     * Empty because this screen has no presenter to inject.
     */
    @Override
    protected void componentInject() {
    }
}
