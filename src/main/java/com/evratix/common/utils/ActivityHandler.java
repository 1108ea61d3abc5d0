package com.evratix.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities in the order they were created, so screens can find the
 * current one or close others. It learns of activities as the Application's lifecycle callbacks:
 * the Application registers it once with
 * {@code registerActivityLifecycleCallbacks(ActivityHandler.getInstance())}.
 */
public final class ActivityHandler implements Application.ActivityLifecycleCallbacks {

    private static final ActivityHandler INSTANCE = new ActivityHandler();

    /**
     * Creation order, so the last element is the current activity. Guarded by this object's lock.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityHandler() {
    }

    public static ActivityHandler getInstance() {
        return INSTANCE;
    }

    /**
     * The most recently created activity that is still open, null when none is.
     */
    public synchronized Activity currentActivity() {
        // The last created, not the last resumed: going back to an older activity leaves this
        // unchanged.
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Finishes every open activity but the current one.
     */
    public synchronized void finishAllActivityEcepteCurrent() {
        Activity current = currentActivity();
        // Iterates over a copy because the list changes inside the loop.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity != current) {
                activity.finish();
                // Removed now rather than in onActivityDestroyed; that later remove then finds
                // nothing.
                mActivities.remove(activity);
            }
        }
    }

    /**
     * Finishes the open activities of the given class.
     */
    public synchronized void removeActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Exact class match: subclasses of activityClass are left open.
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
                mActivities.remove(activity);
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The contains check keeps an activity from being listed twice.
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // Removing an activity that is not listed does nothing.
        mActivities.remove(activity);
    }
}
