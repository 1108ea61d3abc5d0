/*
 * Dagger members injector that sets the presenter of a CoinsObtainRuleFragment. Each injectMembers
 * call takes a presenter from the provider and hands it to setPresenter instead of writing the
 * field directly. The annotation names the field being filled.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the presenter of a CoinsObtainRuleFragment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinsObtainRuleFragment_MembersInjector implements MembersInjector<CoinsObtainRuleFragment> {
  // Asked once for each injectMembers call; whether it returns the same presenter each time
  // depends on its binding.
  private final Provider<CoinsObtainRulePresenter> mPresenterProvider;

  public CoinsObtainRuleFragment_MembersInjector(Provider<CoinsObtainRulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoinsObtainRuleFragment> create(Provider<CoinsObtainRulePresenter> mPresenterProvider) {
    return new CoinsObtainRuleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoinsObtainRuleFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleFragment.mPresenter")
  public static void injectMPresenter(CoinsObtainRuleFragment instance, CoinsObtainRulePresenter mPresenter) {
    // The presenter goes through the fragment's setter rather than a direct write to mPresenter.
    instance.setPresenter(mPresenter);
  }
}
