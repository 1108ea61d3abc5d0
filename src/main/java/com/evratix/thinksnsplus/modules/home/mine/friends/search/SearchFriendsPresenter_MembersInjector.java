/*
 * Fills the injectable fields of a SearchFriendsPresenter that already exists, without calling its
 * constructor, using the same providers as the factory except the view. injectMembers applies the
 * base presenter's context and setup step first, then the dynamic repository from
 * AppBasePresenter, then the friends repository declared on the presenter itself. The static
 * injectBaseFriendsRepository assigns the field directly, so that field has to stay reachable from
 * this package, and SearchFriendsPresenter_Factory calls the same helper.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFriendsPresenter_MembersInjector implements MembersInjector<SearchFriendsPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BaseFriendsRepository> baseFriendsRepositoryProvider;

  public SearchFriendsPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.baseFriendsRepositoryProvider = mBaseFriendsRepositoryProvider;
  }

  public static MembersInjector<SearchFriendsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    return new SearchFriendsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBaseFriendsRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchFriendsPresenter instance) {
    // Order matters: the context is written before the setup step, and the repositories only
    // afterwards, matching SearchFriendsPresenter_Factory.get.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectBaseFriendsRepository(instance, baseFriendsRepositoryProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes, so renaming mBaseFriendsRepository
   * means changing this string and the assignment together.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsPresenter.mBaseFriendsRepository")
  public static void injectBaseFriendsRepository(SearchFriendsPresenter instance,
      BaseFriendsRepository mBaseFriendsRepository) {
    instance.mBaseFriendsRepository = mBaseFriendsRepository;
  }
}
