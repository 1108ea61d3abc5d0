/*
 * Dagger component for the certification sending screen. The builder takes the presenter module
 * and the app component, and build refuses to finish without both. Each inject builds a new
 * presenter through its factory, with a new base dynamic repository and upload repository on the
 * app component's service manager and a new local certification table on its application. That
 * presenter is then set as the activity's presenter.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the certification sending screen: each inject builds a new presenter through its
 * factory, with new repositories on the app component's service manager.
 */
@DaggerGenerated
public final class DaggerSendCertificationComponent implements SendCertificationComponent {
  private final SendCertificationPresenterModule sendCertificationPresenterModule;

  private final AppComponent appComponent;

  private DaggerSendCertificationComponent(SendCertificationPresenterModule sendCertificationPresenterModuleParam, AppComponent appComponentParam) {
    this.sendCertificationPresenterModule = sendCertificationPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas are providers, and each builds a new object when asked. get builds the presenter
   * at once, so every call yields a new presenter, and a null from the app component fails here.
   */
  private SendCertificationPresenter sendCertificationPresenter() {
    return SendCertificationPresenter_Factory.create(
        SendCertificationPresenterModule_ProvideSendCertificationContractViewFactory.create(sendCertificationPresenterModule),
        () -> Preconditions.checkNotNullFromComponent(appComponent.Application()),
        () -> new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())),
        () -> new UserCertificationInfoGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application())),
        () -> new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()))).get();
  }

  @Override
  public void inject(SendCertificationActivity sendCertificationActivity) {
    // Assigns the new presenter to the activity's injected presenter field.
    BaseActivity_MembersInjector.injectMPresenter(sendCertificationActivity, sendCertificationPresenter());
  }

  public static final class Builder {
    private SendCertificationPresenterModule sendCertificationPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sendCertificationPresenterModule(SendCertificationPresenterModule sendCertificationPresenterModule) {
      // A null module throws at once instead of at build.
      this.sendCertificationPresenterModule = Preconditions.checkNotNull(sendCertificationPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SendCertificationComponent build() {
      // Throws when either part was never set.
      Preconditions.checkBuilderRequirement(sendCertificationPresenterModule, SendCertificationPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSendCertificationComponent(sendCertificationPresenterModule, appComponent);
    }
  }
}
