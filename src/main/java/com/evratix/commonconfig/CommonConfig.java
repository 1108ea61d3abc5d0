/*
 * Sets up the library: init rejects an empty base URL, passes the application context and that URL
 * to DomainVerifier, then stores the log flag; verifyServer runs the same check alone. Both paths
 * set initialized, which the widgets read when they are built.
 */
package com.evratix.commonconfig;

import android.content.Context;
import android.text.TextUtils;

import com.evratix.commonconfig.verify.DomainVerifier;

public class CommonConfig {

    public static boolean showLog = false;

    public static boolean debugMode = false;

    public static boolean initialized = false;

    public static void init(Context context, boolean showLog, String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            throw new RuntimeException("服务器地址信息不能为空，基础样例：https://server.example");
        }

        DomainVerifier.verify(context.getApplicationContext(), baseUrl);

        CommonConfig.showLog = showLog;
    }

    public static void verifyServer(Context context, String baseUrl) {
        DomainVerifier.verify(context.getApplicationContext(), baseUrl);
    }

}
