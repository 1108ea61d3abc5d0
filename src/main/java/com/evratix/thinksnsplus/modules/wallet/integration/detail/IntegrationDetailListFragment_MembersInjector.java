/*
 * Fills the fragment's presenter field in one of two ways: through injectMembers, which pulls a
 * presenter from a provider, or through the static injectPresenter, which components call with an
 * already built presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationDetailListFragment_MembersInjector
    implements MembersInjector<IntegrationDetailListFragment> {
  private final Provider<IntegrationDetailPresenter> presenterProvider;

  public IntegrationDetailListFragment_MembersInjector(
      Provider<IntegrationDetailPresenter> mIntegrationDetailPresenterProvider) {
    this.presenterProvider = mIntegrationDetailPresenterProvider;
  }

  public static MembersInjector<IntegrationDetailListFragment> create(
      Provider<IntegrationDetailPresenter> mIntegrationDetailPresenterProvider) {
    return new IntegrationDetailListFragment_MembersInjector(
        mIntegrationDetailPresenterProvider);
  }

  @Override
  public void injectMembers(IntegrationDetailListFragment instance) {
    // The provider is asked once per call, so injecting the same fragment twice may place two
    // different presenters, depending on what the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailListFragment.mIntegrationDetailPresenter")
  public static void injectPresenter(IntegrationDetailListFragment instance, IntegrationDetailPresenter mIntegrationDetailPresenter) {
    // Writes the field directly, which requires it to be visible in this package; no null check is
    // made, so a null presenter is stored as is.
    instance.mIntegrationDetailPresenter = mIntegrationDetailPresenter;
  }
}
