package com.evratix.thinksnsplus.modules.wallet.recharge;

import dagger.internal.DaggerGenerated;

/**
 * Makes the wallet recharge presenter on its view; its members are injected after.
 */
@DaggerGenerated
public final class RechargePresenter_Factory {

  private RechargePresenter_Factory() {
  }

  /**
   * Runs only the constructor. mBillRepository and mBackgroundRequestTaskBeanGreenDao stay null
   * until RechargePresenter_MembersInjector sets them, so nothing may reach them before that.
   */
  public static RechargePresenter newInstance(RechargeContract.View rootView) {
    return new RechargePresenter(rootView);
  }
}
