/*
 * Static setters that each write one field of a BackgroundTaskHandler, with no checks; the class
 * has no instances and holds no state. The writes go to the handler's package-visible fields
 * directly, so a renamed or moved field needs its setter changed with it.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the background task handler's tables and repositories; the app component calls these in
 * its inject(BackgroundTaskHandler).
 */
@DaggerGenerated
public final class BackgroundTaskHandler_MembersInjector {

  /**
   * Private so the class is used only through its static methods.
   */
  private BackgroundTaskHandler_MembersInjector() {
  }

  /**
   * The annotation names the exact field each method writes, in the same form as on every setter
   * below.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mApplication")
  public static void setApplication(BackgroundTaskHandler instance, Application application) {
    // Each setter replaces whatever the field held; calling one twice keeps the last value.
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mBackgroundRequestTaskBeanGreenDao")
  public static void setBackgroundRequestTaskBeanGreenDao(BackgroundTaskHandler instance, BackgroundRequestTaskBeanGreenDaoImpl dao) {
    // This table is the one addBackgroundRequestTask writes to and the success callback deletes
    // from, so it must be set before any task is added.
    instance.mBackgroundRequestTaskBeanGreenDao = dao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mSystemRepository")
  public static void setSystemRepository(BackgroundTaskHandler instance, SystemRepository repository) {
    instance.mSystemRepository = repository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mBaseDynamicRepository")
  public static void setBaseDynamicRepository(BackgroundTaskHandler instance, BaseDynamicRepository repository) {
    // A null argument is stored as is; nothing here rejects it.
    instance.mBaseDynamicRepository = repository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mUpLoadRepository")
  public static void setUpLoadRepository(BackgroundTaskHandler instance, UpLoadRepository repository) {
    instance.mUpLoadRepository = repository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mSendDynamicDataBeanV2GreenDao")
  public static void setSendDynamicDataBeanV2GreenDao(BackgroundTaskHandler instance, SendDynamicDataBeanV2GreenDaoImpl dao) {
    instance.mSendDynamicDataBeanV2GreenDao = dao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mBaseMessageRepository")
  public static void setBaseMessageRepository(BackgroundTaskHandler instance, BaseMessageRepository repository) {
    instance.mBaseMessageRepository = repository;
  }
}
