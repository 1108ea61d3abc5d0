/*
 * Builds and injects the presenter for CreateKownledgeActivity, using a presenter module and the
 * app-wide AppComponent. inject passes the activity to injectCreateKownledgeActivity, which
 * creates a presenter through createCreateKownledgePresenter and stores it in the activity's
 * presenter field. The presenter gets its view from the module. It then receives its context, the
 * setup call and four collaborators, each built by a create method from the service manager or
 * Application taken from AppComponent. Nothing is cached, so every inject call yields a new
 * presenter and new repositories. The Builder must receive both the module and AppComponent before
 * build.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.KownledgeCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCreateKownledgeComponent implements CreateKownledgeComponent {
  /**
   * Each call returns a new repository, and no field keeps it. Two inject calls therefore never
   * share one.
   */
  private BaseDynamicRepository createBaseDynamicRepository() {
    // Preconditions.checkNotNullFromComponent guards against the app component returning null for a dependency that is
    // declared non-null.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * Unlike the three repositories, the DAO is built from the Application instance rather than the
   * service manager.
   */
  private KownledgeCategoriesBeanGreenDaoImpl createKownledgeCategoriesBeanGreenDaoImpl() {
    return new KownledgeCategoriesBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private KownledgeRepository createKownledgeRepository() {
    return new KownledgeRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private UpLoadRepository createUpLoadRepository() {
    return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private CreateKownledgePresenter createCreateKownledgePresenter() {
    // The view from the module's provideCreateView is the only constructor argument. Every other
    // dependency is set afterwards by injectCreateKownledgePresenter.
    return injectCreateKownledgePresenter(CreateKownledgePresenter_Factory.newInstance(CreateKownledgePresenterModule_ProvideCreateTopicCtractViewFactory.provideCreateView(presenterModule)));
  }

  /**
   * Both fields are set once in the constructor and consulted on every inject call. Values such as
   * the service manager are therefore fetched from AppComponent again each time.
   */
  private final CreateKownledgePresenterModule presenterModule;

  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerCreateKownledgeComponent(CreateKownledgePresenterModule createKownledgePresenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = createKownledgePresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }


  @CanIgnoreReturnValue
  private CreateKownledgeActivity injectCreateKownledgeActivity(CreateKownledgeActivity instance) {
    // A new presenter is built for every activity injected. Two activities injected through the
    // same component get separate presenters.
    BaseActivity_MembersInjector.injectMPresenter(instance, createCreateKownledgePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateKownledgePresenter injectCreateKownledgePresenter(CreateKownledgePresenter instance
  ) {
    // Same order as CreateKownledgePresenter_MembersInjector.injectMembers: context, then
    // injectSetup, then the repositories and DAO. The setup step therefore runs before any of
    // those fields are assigned.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    CreateKownledgePresenter_MembersInjector.injectUpLoadRepository(instance, createUpLoadRepository());
    CreateKownledgePresenter_MembersInjector.injectKownledgeCategoriesBeanGreenDao(instance, createKownledgeCategoriesBeanGreenDaoImpl());
    CreateKownledgePresenter_MembersInjector.injectKownledgeRepository(instance, createKownledgeRepository());
    return instance;
  }

  @Override
  public void inject(CreateKownledgeActivity injectData) {
    // The helper's return value is discarded, which CanIgnoreReturnValue allows. The activity is
    // changed in place.
    injectCreateKownledgeActivity(injectData);

  }

  public static final class Builder {
    private CreateKownledgePresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws if presenterModule or appComponent was never set. checkBuilderRequirement reports the
     * missing class, and no component is created.
     */
    public CreateKownledgeComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, CreateKownledgePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateKownledgeComponent(presenterModule, appComponent);

    }

    public Builder presenterModule(
        CreateKownledgePresenterModule createKownledgePresenterModule) {
      // Preconditions.checkNotNull rejects a null module at the moment it is set.
      this.presenterModule = Preconditions.checkNotNull(createKownledgePresenterModule);
      return this;
    }

    /**
     * Calling a setter twice keeps the last value. build uses whatever is stored at that moment.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
