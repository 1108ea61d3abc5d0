/*
 * Sets the dependencies of a MessageRewardPresenter that already exists: the Application context,
 * a setup call, the shared BaseDynamicRepository and the presenter's own UserInfoRepository. Each
 * value is taken from its Provider only when injectMembers runs. The providers are fixed at
 * construction and reused for every injection, and create is a static shorthand for the
 * constructor. The base-class members are set by the base injectors before the presenter's own
 * field, so the class hierarchy is filled from the top down.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageRewardPresenter_MembersInjector implements MembersInjector<MessageRewardPresenter> {
  /**
   * Despite its name this holds a Provider, and get is called once per injectMembers call, not at
   * construction, so the Application is fetched only at injection time.
   */
  private final Provider<Application> context;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MessageRewardPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.context = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  public static MembersInjector<MessageRewardPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new MessageRewardPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageRewardPresenter instance) {
    // Order matters: the base presenter's context is set before injectSetup runs, so any
    // injected method can already use it.
    BasePresenter_MembersInjector.injectMContext(instance, context.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    // This field belongs to the app base presenter, so that class's injector sets it. It is
    // assigned after injectSetup, so setup runs before this injector has set this repository or
    // mUserInfoRepository.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.message.messagereward.MessageRewardPresenter.mUserInfoRepository")
  public static void injectUserInfoRepository(MessageRewardPresenter instance,
      UserInfoRepository mUserInfoRepository) {
    // A direct field write, so the field must be visible to this package. A null argument is
    // stored as it is.
    instance.mUserInfoRepository = mUserInfoRepository;
  }
}
