/*
 * Wires a ChatActivity. build() requires both a ChatPresenterModule and an AppComponent, and
 * inject(ChatActivity) creates a new ChatPresenter whose view comes from the module, then stores
 * it as the activity's presenter. Every dependency comes from a create method that calls new each
 * time, so nothing is cached. One injection makes three separate ChatGroupBeanGreenDaoImpl
 * instances, for the presenter, the friends repository and the chat info repository. The
 * AppComponent supplies the service manager and the Application that these constructors take.
 */
package com.evratix.thinksnsplus.modules.chat;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerChatComponent implements ChatComponent {
  private final ChatPresenterModule chatPresenterModule;

  private final AppComponent appComponent;

  private DaggerChatComponent(ChatPresenterModule chatPresenterModuleParam,
      AppComponent appComponentParam) {
    this.chatPresenterModule = chatPresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    // Builds a new repository on each call; checkNotNullFromComponent throws if the AppComponent
    // returns a null service manager.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private ChatGroupBeanGreenDaoImpl createChatGroupBeanGreenDao() {
    return new ChatGroupBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoBeanGreenDaoImpl createUserInfoBeanGreenDao() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UpLoadRepository createUpLoadRepository() {
    return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BaseFriendsRepository createBaseFriendsRepository() {
    // The constructor receives only the service manager; injectBaseFriendsRepository then fills
    // its three remaining fields before the repository is returned.
    return injectBaseFriendsRepository(BaseFriendsRepository_Factory.newBaseFriendsRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private ChatInfoRepository createChatInfoRepository() {
    return injectChatInfoRepository(ChatInfoRepository_Factory.newChatInfoRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private ActivitiesRepository createActivitiesRepository() {
    return new ActivitiesRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private ChatPresenter createChatPresenter() {
    // The view is taken from chatPresenterModule through the provider's static method, so the
    // presenter reports to whatever view the module was built with.
    return injectChatPresenter(ChatPresenter_Factory.newChatPresenter(ChatPresenterModule_ProvideChatContractViewFactory.provideChatContractView(chatPresenterModule)));
  }

  @Override
  public void inject(ChatActivity injectData) {
    injectChatActivity(injectData);
  }

  @CanIgnoreReturnValue
  private BaseFriendsRepository injectBaseFriendsRepository(
      BaseFriendsRepository instance) {
    BaseFriendsRepository_MembersInjector.injectMUpLoadRepository(instance, createUpLoadRepository());
    BaseFriendsRepository_MembersInjector.injectMUserInfoBeanGreenDao(instance, createUserInfoBeanGreenDao());
    BaseFriendsRepository_MembersInjector.injectMChatGroupBeanGreenDao(instance, createChatGroupBeanGreenDao());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChatInfoRepository injectChatInfoRepository(ChatInfoRepository instance) {
    // The three BaseFriendsRepository setters run on this instance before ChatInfoRepository's own
    // setter, and that last setter builds another UpLoadRepository instead of reusing the first.
    BaseFriendsRepository_MembersInjector.injectMUpLoadRepository(instance, createUpLoadRepository());
    BaseFriendsRepository_MembersInjector.injectMUserInfoBeanGreenDao(instance, createUserInfoBeanGreenDao());
    BaseFriendsRepository_MembersInjector.injectMChatGroupBeanGreenDao(instance, createChatGroupBeanGreenDao());
    ChatInfoRepository_MembersInjector.injectMUpLoadRepository(instance, createUpLoadRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChatPresenter injectChatPresenter(ChatPresenter instance) {
    // The order is the same as in ChatPresenter_Factory.get, with context and setup before the
    // repositories, but every repository here is constructed fresh rather than taken from a
    // provider.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    ChatPresenter_MembersInjector.injectMChatGroupBeanGreenDao(instance, createChatGroupBeanGreenDao());
    ChatPresenter_MembersInjector.injectMBaseFriendsRepository(instance, createBaseFriendsRepository());
    ChatPresenter_MembersInjector.injectMRepository(instance, createChatInfoRepository());
    ChatPresenter_MembersInjector.injectMActivitiesRepository(instance, createActivitiesRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChatActivity injectChatActivity(ChatActivity instance) {
    // The presenter is stored through BaseActivity's injector, so ChatActivity reaches it through
    // the base-class field.
    BaseActivity_MembersInjector.injectMPresenter(instance, createChatPresenter());
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ChatPresenterModule chatPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chatPresenterModule(ChatPresenterModule chatPresenterModule) {
      // checkNotNull throws at once on a null module, so the error surfaces at this setter rather
      // than later in build.
      this.chatPresenterModule = Preconditions.checkNotNull(chatPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChatComponent build() {
      // build throws if either setter was never called, because both the module and the
      // AppComponent are required.
      Preconditions.checkBuilderRequirement(chatPresenterModule, ChatPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatComponent(chatPresenterModule, appComponent);
    }
  }
}
