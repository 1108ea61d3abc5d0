/*
 * Stores each background request task and sends it: addBackgroundRequestTask writes the task to
 * its table, then run sends it with the common client on the io scheduler and deletes it from the
 * table once the request succeeds. The repositories and tables are filled by the app component
 * during construction, so they are set before any task arrives.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;
import android.content.Context;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import rx.schedulers.Schedulers;

/**
 * Runs the background request tasks: each task is stored in its table, sent, and removed from the
 * table once the server took it.
 */
public class BackgroundTaskHandler {

    Application mApplication;
    BackgroundRequestTaskBeanGreenDaoImpl mBackgroundRequestTaskBeanGreenDao;
    SystemRepository mSystemRepository;
    BaseDynamicRepository mBaseDynamicRepository;
    UpLoadRepository mUpLoadRepository;
    SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;
    BaseMessageRepository mBaseMessageRepository;

    private final Context mContext;

    BackgroundTaskHandler(Context context) {
        mContext = context;
        AppApplication.getAppComponent().inject(this);
    }

    Context getContext() {
        return mContext;
    }

    void addBackgroundRequestTask(BackgroundRequestTaskBean task) {
        // insertOrReplace means a task with the same key replaces the stored one; the write comes
        // before the send, so a failed request leaves the task stored.
        mBackgroundRequestTaskBeanGreenDao.insertOrReplace(task);
        run(task);
    }

    private void run(BackgroundRequestTaskBean task) {
        CommonClient client = AppApplication.getAppComponent().serviceManager().getCommonClient();
        // Only PUT tasks are sent; any other method type stays in the table without a request.
        switch (task.getMethodType()) {
            case PUT:
                client.handleBackGroundTaskPut(task.getPath())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new BaseSubscribeForV2<Object>() {
                            @Override
                            protected void onSuccess(Object data) {
                                mBackgroundRequestTaskBeanGreenDao.deleteSingleCache(task);
                            }
                        });
                break;
            default:
                break;
        }
    }
}
