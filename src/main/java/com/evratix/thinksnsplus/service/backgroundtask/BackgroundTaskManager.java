package com.evratix.thinksnsplus.service.backgroundtask;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;

/**
 * Entry point for requests the app sends in the background, such as reporting a share: the one
 * handler of the running application runs them.
 */
public class BackgroundTaskManager {

    private static BackgroundTaskManager sInstance;

    private final BackgroundTaskHandler mHandler;

    private BackgroundTaskManager(Context context) {
        // Only the application context is kept, so the singleton never holds on to an activity
        // passed in.
        mHandler = new BackgroundTaskHandler(context.getApplicationContext());
    }

    public static synchronized BackgroundTaskManager getInstance(Context context) {
        // A context of another application replaces the manager, so the handler always runs for
        // the current one. The same context reuses the instance.
        if (sInstance == null || sInstance.mHandler.getContext() != context.getApplicationContext()) {
            sInstance = new BackgroundTaskManager(context);
        }
        return sInstance;
    }

    /**
     * Queues the task; it is stored first so that a task whose request fails stays for a later run.
     */
    public void addBackgroundRequestTask(BackgroundRequestTaskBean task) {
        mHandler.addBackgroundRequestTask(task);
    }
}
