/*
 * Turns a presenter module and the app component into the presenter of
 * PublishJobHuntActivitiesActivity. builder() collects both parts, and build() checks them and
 * creates the component. Each inject call then runs createPresenter, which takes the view from the
 * module and Application and serviceManager from the app component.
 */
package com.evratix.thinksnsplus.modules.publish.job_hunting;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger component for the job hunt publish screen, in the shape of its siblings: every inject
 * builds a new presenter over the fragment the module holds.
 */
@DaggerGenerated
public final class DaggerPubJobHuntActivitiesComponent implements PubJobHuntActivitiesComponent {
  /**
   * Supplies the view that each presenter is built around.
   */
  private final PubJobHuntActivitiesPresenterModule pubJobHuntActivitiesPresenterModule;

  private final AppComponent appComponent;

  private DaggerPubJobHuntActivitiesComponent(PubJobHuntActivitiesPresenterModule moduleParam,
      AppComponent appComponentParam) {
    this.pubJobHuntActivitiesPresenterModule = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the constructor gets the view, then mContext is set, then setup runs, and
   * only then is mBaseDynamicRepository set. So setup sees the context but not yet the repository.
   */
  private PubJobHuntActivitiesPresenter createPresenter() {
    PubJobHuntActivitiesPresenter instance = new PubJobHuntActivitiesPresenter(
        Preconditions.checkNotNullFromProvides(pubJobHuntActivitiesPresenterModule.provideView()));
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    // A new BaseDynamicRepository is built for every presenter, over the service manager the app
    // component returns.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    return instance;
  }

  @CanIgnoreReturnValue
  private PublishJobHuntActivitiesActivity injectActivity(PublishJobHuntActivitiesActivity instance) {
    // Each inject makes a fresh presenter, so two injects give the activity two different
    // instances in turn.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(PublishJobHuntActivitiesActivity injectData) {
    injectActivity(injectData);
  }

  public static final class Builder {
    private PubJobHuntActivitiesPresenterModule pubJobHuntActivitiesPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected when the part is set, not only at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder pubJobHuntActivitiesPresenterModule(PubJobHuntActivitiesPresenterModule module) {
      this.pubJobHuntActivitiesPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public PubJobHuntActivitiesComponent build() {
      // Building without either part throws, and the error names the missing class.
      Preconditions.checkBuilderRequirement(pubJobHuntActivitiesPresenterModule, PubJobHuntActivitiesPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPubJobHuntActivitiesComponent(pubJobHuntActivitiesPresenterModule, appComponent);
    }
  }
}
