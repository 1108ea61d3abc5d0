/*
 * Builds the objects behind the integration recharge screen. `inject` gives an
 * `IntegrationRechargeActivity` a newly built `IntegrationRechargePresenter`, whose view comes
 * from the presenter module and whose context and repositories are built from what the
 * `AppComponent` exposes. Each create method constructs a new instance on every call, so no
 * repository or DAO is shared between injections or between the presenter's repositories.
 * `UserInfoRepository`, for example, gets its own `AuthRepository`, which carries its own thirteen
 * DAOs. The component can only be obtained through `Builder`, which refuses to build until both
 * the module and the `AppComponent` are supplied.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerIntegrationRechargeComponent implements IntegrationRechargeComponent {
  /**
   * Supplies the contract view the presenter is constructed with, read once per presenter in
   * `createIntegrationRechargePresenter`.
   */
  private final IntegrationRechargePresenterModule presenterModule;

  /**
   * Source of the `Application` and the service manager; every value taken from it goes through
   * `Preconditions.checkNotNullFromComponent`, so a null there fails with a `NullPointerException`
   * at injection time rather than later.
   */
  private final AppComponent appComponent;

  /**
   * Private, so the only way in is `Builder.build`, which has already checked both arguments.
   */
  private DaggerIntegrationRechargeComponent(IntegrationRechargePresenterModule presenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service manager comes from the app component and must not be null; Preconditions.checkNotNullFromComponent rejects
   * a null there.
   */
  private AuthRepository createAuthRepository() {
    return injectAuthRepository(AuthRepository_Factory.newAuthRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * Built from the service manager alone and given no member injection, like `BillRepository` but
   * unlike `AuthRepository` and `UserInfoRepository`.
   */
  private BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BillRepository createBillRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * Each DAO method here wraps the `Application` in a new DAO on every call; they are called only
   * from `injectAuthRepository`, where this one is passed to `setTopicListBeanGreenDao`.
   */
  private CircleListBeanGreenDaoImpl createCircleListBeanDao() {
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl createCommentedBeanDao() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl createDigedBeanDao() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl createDynamicCommentBeanDao() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl createDynamicDetailBeanDao() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl createDynamicToolBeanDao() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl createFeedTypeDao() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl createHotExcluedIdDao() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Builds the presenter in two stages: the constructor receives the module's view, then
   * `injectIntegrationRechargePresenter` fills in the fields; a null view from the module throws
   * inside `proxyProvideContractView`.
   */
  private IntegrationRechargePresenter createIntegrationRechargePresenter() {
    return injectIntegrationRechargePresenter(IntegrationRechargePresenter_Factory.newIntegrationRechargePresenter(IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory.proxyProvideContractView(presenterModule)));
  }

  private RechargeSuccessBeanGreenDaoImpl createRechargeSuccessBeanDao() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl createSystemConversationBeanDao() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl createTopDynamicBeanDao() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoBeanGreenDaoImpl createUserInfoBeanDao() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Constructs the repository from the service manager, then `injectUserInfoRepository` gives it a
   * new `AuthRepository`, so each call here also builds one `AuthRepository` and thirteen DAOs.
   */
  private UserInfoRepository createUserInfoRepository() {
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private UserTagBeanGreenDaoImpl createUserTagBeanDao() {
    return new UserTagBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Sets the context and thirteen DAOs on an already constructed `AuthRepository` and returns that
   * same object; callers may ignore the result because the instance is changed in place.
   */
  @CanIgnoreReturnValue
  private AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.setContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepository_MembersInjector.setUserInfoBeanGreenDao(instance, createUserInfoBeanDao());
    AuthRepository_MembersInjector.setDynamicDetailBeanGreenDao(instance, createDynamicDetailBeanDao());
    AuthRepository_MembersInjector.setTopDynamicBeanGreenDao(instance, createTopDynamicBeanDao());
    AuthRepository_MembersInjector.setDynamicToolBeanGreenDao(instance, createDynamicToolBeanDao());
    AuthRepository_MembersInjector.setDynamicCommentBeanGreenDao(instance, createDynamicCommentBeanDao());
    AuthRepository_MembersInjector.setHotExcluedIdGreenDao(instance, createHotExcluedIdDao());
    AuthRepository_MembersInjector.setFeedTypeGreenDao(instance, createFeedTypeDao());
    AuthRepository_MembersInjector.setDigedBeanGreenDao(instance, createDigedBeanDao());
    AuthRepository_MembersInjector.setCommentedBeanGreenDao(instance, createCommentedBeanDao());
    AuthRepository_MembersInjector.setSystemConversationBeanGreenDao(instance, createSystemConversationBeanDao());
    AuthRepository_MembersInjector.setRechargeSuccessBeanGreenDao(instance, createRechargeSuccessBeanDao());
    AuthRepository_MembersInjector.setTopicListBeanGreenDao(instance, createCircleListBeanDao());
    AuthRepository_MembersInjector.setUserTagBeanGreenDao(instance, createUserTagBeanDao());
    return instance;
  }

  /**
   * The presenter is the only member this component sets on the activity, and each call builds a
   * new presenter.
   */
  @CanIgnoreReturnValue
  private IntegrationRechargeActivity injectIntegrationRechargeActivity(
      IntegrationRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createIntegrationRechargePresenter());
    return instance;
  }

  /**
   * The order matches the generated factory: context first, then injectSetup, then the
   * repositories. injectSetup runs after mContext is set, so anything it does can rely on the
   * context.
   */
  @CanIgnoreReturnValue
  private IntegrationRechargePresenter injectIntegrationRechargePresenter(
      IntegrationRechargePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    // The repositories are assigned only after `injectSetup`, so while setup runs these fields are
    // still unassigned.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    IntegrationRechargePresenter_MembersInjector.injectMBillRepository(instance, createBillRepository());
    IntegrationRechargePresenter_MembersInjector.injectMUserInfoRepository(instance, createUserInfoRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepository_MembersInjector.setAuthRepository(instance, createAuthRepository());
    return instance;
  }

  /**
   * After this returns, the activity's presenter field holds a presenter with its view, context
   * and all three repositories set.
   */
  @Override
  public void inject(IntegrationRechargeActivity activity) {
    injectIntegrationRechargeActivity(activity);
  }

  /**
   * Collects the two required inputs; the setters can be called in any order, and each rejects
   * null at once through `checkNotNull`.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private IntegrationRechargePresenterModule presenterModule;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws `IllegalStateException` naming the missing type if a setter was skipped; the module
     * is checked first, so with both missing the module is the one reported.
     */
    public IntegrationRechargeComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, IntegrationRechargePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegrationRechargeComponent(presenterModule, appComponent);
    }

    /**
     * Required: `build` fails without it, because the presenter's view is taken from this module.
     */
    public Builder setIntegrationRechargePresenterModule(
        IntegrationRechargePresenterModule integrationRechargePresenterModule) {
      this.presenterModule = Preconditions.checkNotNull(integrationRechargePresenterModule);
      return this;
    }
  }
}
