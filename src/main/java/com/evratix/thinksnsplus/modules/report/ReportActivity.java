package com.evratix.thinksnsplus.modules.report;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * Reporting a circle, a post or a comment (the resource under "report").
 */
public class ReportActivity extends AppCompatActivity {

    public static final String BUNDLE_REPORT_RESOURCE = "report";

    public static void start(Context context, ReportResourceBean report) {
        context.startActivity(new Intent(context, ReportActivity.class).putExtra(BUNDLE_REPORT_RESOURCE, report));
    }
}
