/**
 * Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, not served by any registry): asks
 * whether runtime permissions are granted. There is no permission dialog here: a permission is
 * granted when the app's context already holds it.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import rx.Observable;

public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * Whether every permission is granted, once.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.just(isGranted(permissions));
    }

    /**
     * For each item of the source, whether every permission is granted.
     */
    public <T> Observable.Transformer<T, Boolean> ensure(String... permissions) {
        return source -> source.map(item -> isGranted(permissions));
    }

    private boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
