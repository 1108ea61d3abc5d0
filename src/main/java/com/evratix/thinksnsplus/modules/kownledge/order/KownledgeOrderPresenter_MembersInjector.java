/*
 * Fills the injectable fields of a KownledgeOrderPresenter that already exists: the base
 * presenter's context, then the setup call, the base dynamic repository and last the presenter's
 * own repository. These are the same steps, in the same order, as
 * KownledgeOrderPresenter_Factory.get after construction, and that factory calls
 * injectKownledgeRepository from here for its final step.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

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
public final class KownledgeOrderPresenter_MembersInjector implements MembersInjector<KownledgeOrderPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public KownledgeOrderPresenter_MembersInjector(Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  public static MembersInjector<KownledgeOrderPresenter> create(
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new KownledgeOrderPresenter_MembersInjector(contextProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  @Override
  public void injectMembers(KownledgeOrderPresenter instance) {
    // Every provider is asked again on each injectMembers call, so a provider without caching
    // supplies new objects for every instance injected.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Set last, after injectSetup, so the setup step runs before this repository is available.
    injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(KownledgeOrderPresenter instance,
      KownledgeRepository kownledgeRepository) {
    // Direct write to a package-visible field; a null repository is stored without any check here.
    instance.kownledgeRepository = kownledgeRepository;
  }
}
