/*
 * Writes the presenter's two injected fields directly on an instance that already exists, so they
 * are set only after its constructor has run.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;

/**
 * Sets the wallet recharge presenter's injected fields.
 */
@DaggerGenerated
public final class RechargePresenter_MembersInjector {

  private RechargePresenter_MembersInjector() {
  }

  /**
   * Each method sets one field on its own, so they can be called in any order.
   */
  public static void injectBackgroundRequestTaskBeanGreenDao(RechargePresenter instance, BackgroundRequestTaskBeanGreenDaoImpl dao) {
    instance.mBackgroundRequestTaskBeanGreenDao = dao;
  }

  public static void injectBillRepository(RechargePresenter instance, BillRepository billRepository) {
    instance.mBillRepository = billRepository;
  }
}
