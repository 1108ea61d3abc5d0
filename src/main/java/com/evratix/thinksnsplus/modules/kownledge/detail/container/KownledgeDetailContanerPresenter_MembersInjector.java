/*
 * Injects the context, setup step and both repositories into an existing
 * KownledgeDetailContanerPresenter, in the same order as the factory's get. Its static
 * injectKownledgeRepository is also what the factory calls to set that field. The setter is
 * therefore used even when no injector instance exists.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeDetailContanerPresenter_MembersInjector implements MembersInjector<KownledgeDetailContanerPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  /**
   * Keeps the providers unresolved. Values are requested only inside injectMembers.
   */
  public KownledgeDetailContanerPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  public static MembersInjector<KownledgeDetailContanerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new KownledgeDetailContanerPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, kownledgeRepositoryProvider);

  }

  @Override
  public void injectMembers(KownledgeDetailContanerPresenter instance) {
    // Each get happens at injection time. An injector reused on several presenters gives each one
    // whatever its providers return at that moment.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
  }

  /**
   * The annotation string names the exact field written below and must match it.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContanerPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(KownledgeDetailContanerPresenter instance,
      KownledgeRepository kownledgeRepository) {
    // Direct assignment requires the field to be accessible from this package, not private.
    instance.kownledgeRepository = kownledgeRepository;
  }
}
