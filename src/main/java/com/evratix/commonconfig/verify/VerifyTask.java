/*
 * Posts a key to a remote check endpoint on a background thread. On an HTTP 200 reply it caches
 * that key in the "verifyPah" preferences under "verifyKey", the same entry DomainVerifier
 * compares against. doInBackground returns the status code, or 0 when the request fails before a
 * status is read; onPostExecute reads that code on the main thread. The field named domain holds
 * the key, while the domain argument only forms the URL.
 */
package com.evratix.commonconfig.verify;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import com.evratix.commonconfig.CommonConfig;
import com.evratix.commonconfig.utils.StreamUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 域名验证任务
 */

public class VerifyTask extends AsyncTask<String, Void, Object> {

    private String url = "";
    private String domain;
    private Context appContext = null;
    private String httpsPrefix = "HTTPS://";
    private String checkPath = "/CHECK-UPGRADE";

    public VerifyTask(Context context, String verifyKey, String domain) {
        this.appContext = context.getApplicationContext();
        this.domain = verifyKey;
        url = buildUrl(domain);
    }

    private String buildUrl(String domain) {
        return httpsPrefix.toLowerCase() + domain.toLowerCase() + checkPath.toLowerCase();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        try {
            // requestVerify always returns a boxed Integer, so this cast unboxes it. Any code
            // other than 200, including 0 after a failure, leaves the cache unchanged.
            int resultCode = (int) result;
            if (resultCode == 200) {
                SharedPreferences mShred = appContext.getSharedPreferences("verifyPah", 0);
                mShred.edit().putString("verifyKey", domain).apply();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public Object doInBackground(String... strings) {
        return requestVerify();
    }

    @NonNull
    private Object requestVerify() {
        int resultCode = 0;
        try {
            URL targetUrl = new URL(url);
            HttpURLConnection httpConnection = (HttpURLConnection) targetUrl.openConnection();
            httpConnection.setRequestMethod("POST");
            httpConnection.setConnectTimeout(6000);
            httpConnection.setUseCaches(false);
            String body = "domain=" + domain;
            httpConnection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            httpConnection.setRequestProperty("Content-Length", "" + body.length());
            httpConnection.setDoOutput(true);
            OutputStream outputStream = httpConnection.getOutputStream();
            outputStream.write(body.getBytes());
            // The status is read before getInputStream, so if getInputStream then throws on an
            // error status, resultCode is still returned.
            resultCode = httpConnection.getResponseCode();
            InputStream inputStream = httpConnection.getInputStream();
            // The response body is read and logged only in debugMode.
            if (CommonConfig.debugMode) {
                Log.i("commonconfig", "result code = " + resultCode);
            }
            if (CommonConfig.debugMode) {
                Log.i("commonconfig", StreamUtils.readText(inputStream));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultCode;
    }

}
