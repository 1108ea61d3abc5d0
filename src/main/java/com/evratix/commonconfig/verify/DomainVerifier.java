/*
 * Checks the given key against the one cached under "verifyKey" in the "verifyPah" preferences,
 * and starts a VerifyTask when they differ. Calls made within one second of the last cache read
 * skip the check; lastVerifyTime is static, so all callers share that window.
 */
package com.evratix.commonconfig.verify;

import android.content.Context;
import android.content.SharedPreferences;

import com.evratix.commonconfig.CommonConfig;

public final class DomainVerifier {

    private static long lastVerifyTime = 0;

    public static void verify(Context context, String verifyKey) {
        CommonConfig.initialized = true;
        boolean isLegalHost;
        if (System.currentTimeMillis() - lastVerifyTime < 1000) {
            isLegalHost = true;
        } else {
            lastVerifyTime = System.currentTimeMillis();
            SharedPreferences mShred = context.getSharedPreferences("verifyPah", 0);
            String cacheKey = mShred.getString("verifyKey", null);
            // verifyKey must not be null, because equals is called on it; a missing cache entry
            // simply fails the comparison.
            isLegalHost = verifyKey.equals(cacheKey);
        }
        if (!isLegalHost) {
            new VerifyTask(context, verifyKey, "VERIFY.EXAMPLE").execute();
        }
    }

}
