package com.evratix.thinksnsplus.data.beans.share;

import android.content.Context;

import com.evratix.baseproject.share.ShareContent;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

/**
 * The app's share content.
 */
public class TSShareContent extends ShareContent {

    /**
     * After a successful share, reports the share task to the server in the background, so the
     * user gets the task's gold. A tourist has no tasks, so nothing is sent.
     */
    public static void doShareTaskWhenShareSuccess(Context context) {
        if (AppApplication.getmCurrentLoginAuth() == null) {
            return;
        }
        BackgroundRequestTaskBean task =
                new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.PUT);
        // Formats to "api/v2/user-tasks/share".
        task.setPath(String.format("api/v2/user-tasks/%s", "share"));
        // The task is handed to the background manager, so this method returns without waiting for
        // the request.
        BackgroundTaskManager.getInstance(context).addBackgroundRequestTask(task);
    }
}
