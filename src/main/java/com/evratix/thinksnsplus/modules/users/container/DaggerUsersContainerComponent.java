/*
 * Wires a UsersActivity: inject() creates one new UsersContainerPresenter and hands it to the
 * activity through BaseActivity_MembersInjector. The view comes from
 * UsersContainerPresenterModule, while AppComponent supplies the Application, used as the
 * presenter's context and to build the advert DAO, and the service manager used by
 * BaseDynamicRepository. Both builder inputs are mandatory. Each inject builds a fresh repository
 * and DAO, so those two are not shared between presenters made here.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUsersContainerComponent implements UsersContainerComponent {
  // Held only so that each createPresenter call can ask it for the view.
  private final UsersContainerPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerUsersContainerComponent(UsersContainerPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UsersActivity usersActivity) {
    injectActivity(usersActivity);
  }

  @CanIgnoreReturnValue
  private UsersActivity injectActivity(UsersActivity instance) {
    // The activity gets the presenter only after injectPresenter has set all of its members, so it
    // is never handed a half-filled presenter here.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UsersContainerPresenter injectPresenter(UsersContainerPresenter instance) {
    // The inherited members are set before the subclass field: first the context, then
    // injectSetup, then the repository, and last the advert DAO.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createRepository());
    UsersContainerPresenter_MembersInjector.injectAdvertListDao(instance, createAdvertDao());
    return instance;
  }

  private AllAdvertListBeanGreenDaoImpl createAdvertDao() {
    // The DAO is built from the same Application source that becomes the presenter's context;
    // appComponent.Application() is called once for each use, so each read is null-checked
    // separately.
    return new AllAdvertListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private BaseDynamicRepository createRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private UsersContainerPresenter createPresenter() {
    // Same shape as the ApplyFriends component: the view from the module, the constructor through
    // newInstance, then the members through injectPresenter.
    return injectPresenter(UsersContainerPresenter_Factory.newInstance(UsersContainerPresenterModule_ProvideContractViewFactory.provideContractView(presenterModule)));
  }

  public static final class Builder {
    private UsersContainerPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setPresenterModule(UsersContainerPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public UsersContainerComponent build() {
      // If either setter was left uncalled, build() throws through checkBuilderRequirement.
      Preconditions.checkBuilderRequirement(presenterModule, UsersContainerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUsersContainerComponent(presenterModule, appComponent);
    }
  }
}
