/*
 * Puts a MineIntegrationPresenter into a CoinsFragment. create wraps the provider, and
 * injectMembers takes one presenter from it on each call. It then passes that presenter to
 * injectMPresenter, which hands it to the fragment through setPresenter instead of writing the
 * field.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the presenter of a CoinsFragment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinsFragment_MembersInjector implements MembersInjector<CoinsFragment> {
  private final Provider<MineIntegrationPresenter> mPresenterProvider;

  public CoinsFragment_MembersInjector(Provider<MineIntegrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoinsFragment> create(Provider<MineIntegrationPresenter> mPresenterProvider) {
    return new CoinsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoinsFragment instance) {
    // A new get is made on every injection, so whether two fragments share a presenter depends on
    // the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment.mPresenter")
  public static void injectMPresenter(CoinsFragment instance, MineIntegrationPresenter mPresenter) {
    instance.setPresenter(mPresenter);
  }
}
