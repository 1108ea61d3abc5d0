/*
 * Starts a bare WebView screen from any context, passing the URL and an optional title as extras.
 * onCreate sets the title only when one is given and loads the URL only when it is non-empty. The
 * one-argument start passes no title, so the activity keeps its default title.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A web page screen: shows the URL it is opened with, under the given title.
 */
public class CustomWEBActivity extends AppCompatActivity {

    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";

    public static void startWebActivity(Context context, String url) {
        start(context, url, null);
    }

    public static void start(Activity activity, String url, String title) {
        // The cast picks the private Context overload instead of calling this method again.
        start((Context) activity, url, title);
    }

    private static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CustomWEBActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        // A non-activity context, such as the application, has no task of its own to start into,
        // so a new task is requested; from an activity, the screen opens in that activity's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String title = getIntent().getStringExtra(KEY_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        String url = getIntent().getStringExtra(KEY_URL);
        // A missing or empty URL leaves the page blank instead of loading anything.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
