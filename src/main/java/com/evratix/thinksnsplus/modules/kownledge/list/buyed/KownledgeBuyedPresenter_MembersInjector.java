/*
 * Fills the injectable fields of a KownledgeBuyedPresenter that already exists: the base
 * presenter's context, then the setup call, the base dynamic repository and finally the
 * presenter's own repository. The steps and their order match KownledgeBuyedPresenter_Factory.get
 * without the constructor call, and that factory calls injectKownledgeRepository from here for its
 * last step.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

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
public final class KownledgeBuyedPresenter_MembersInjector implements MembersInjector<KownledgeBuyedPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

  public KownledgeBuyedPresenter_MembersInjector(Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
  }

  public static MembersInjector<KownledgeBuyedPresenter> create(
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<KownledgeRepository> kownledgeRepositoryProvider) {
    return new KownledgeBuyedPresenter_MembersInjector(contextProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
  }

  @Override
  public void injectMembers(KownledgeBuyedPresenter instance) {
    // Each injectMembers call asks every provider again, so a provider without caching yields new
    // objects for each instance injected.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Set last, after injectSetup, so the setup step cannot see this repository.
    injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedPresenter.kownledgeRepository")
  public static void injectKownledgeRepository(KownledgeBuyedPresenter instance,
      KownledgeRepository kownledgeRepository) {
    // Plain assignment to a package-visible field; a null repository is stored as is, with no
    // check here.
    instance.kownledgeRepository = kownledgeRepository;
  }
}
