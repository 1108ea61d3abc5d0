/*
 * Builds a SearchFriendsPresenter for Dagger: the constructor receives only the view, and the
 * application context, the dynamic repository and the friends repository are then set on the new
 * instance. get() creates a fresh presenter on every call, so any sharing depends on how the
 * caller wraps this factory. The field steps reuse the static helpers of the base-class injectors
 * and of SearchFriendsPresenter_MembersInjector, so fields are set in the same order whether the
 * object comes from here or is injected later.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFriendsPresenter_Factory implements Factory<SearchFriendsPresenter> {
  private final Provider<SearchFriendsContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BaseFriendsRepository> baseFriendsRepositoryProvider;

  public SearchFriendsPresenter_Factory(Provider<SearchFriendsContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.baseFriendsRepositoryProvider = mBaseFriendsRepositoryProvider;
  }

  @Override
  public SearchFriendsPresenter get() {
    SearchFriendsPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // The setup step runs after mContext is assigned but before either repository is, so moving
    // these lines would change which fields are already set when setup runs.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    SearchFriendsPresenter_MembersInjector.injectBaseFriendsRepository(instance, baseFriendsRepositoryProvider.get());
    return instance;
  }

  public static SearchFriendsPresenter_Factory create(
      Provider<SearchFriendsContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseFriendsRepository> mBaseFriendsRepositoryProvider) {
    return new SearchFriendsPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mBaseFriendsRepositoryProvider);
  }

  /**
   * Plain constructor call with no field injection; a caller using it directly must fill the
   * context and both repositories itself.
   */
  public static SearchFriendsPresenter newInstance(SearchFriendsContract.View rootView) {
    return new SearchFriendsPresenter(rootView);
  }
}
