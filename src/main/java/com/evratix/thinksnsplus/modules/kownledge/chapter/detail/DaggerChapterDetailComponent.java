/*
 * Wires the chapter detail screen. A ChapterDetailPresenterModule supplies the view, and an
 * AppComponent supplies the Application and the ServiceManager, which feeds both repositories.
 * Callers get a Builder from builder(), set both inputs and call build, which checks them and runs
 * initialize to chain the providers. inject then hands the activity a presenter from a DoubleCheck
 * provider, so every activity injected through one component instance shares one presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerChapterDetailComponent implements ChapterDetailComponent {
  private Provider<ChapterDetailContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  /**
   * The only scoped provider: the presenter is created on the first get, and the same object is
   * returned afterwards, with double-checked locking for concurrent callers.
   */
  private Provider<ChapterDetailPresenter> chapterDetailPresenterProvider;

  private DaggerChapterDetailComponent(ChapterDetailPresenterModule chapterDetailPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(chapterDetailPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created from ones assigned above it, so serviceManagerProvider must exist
   * before either repository factory, and all four inputs must exist before the presenter factory.
   * Reordering would pass null providers along.
   */
  private void initialize(final ChapterDetailPresenterModule chapterDetailPresenterModuleParam,
      final AppComponent appComponentParam) {

    this.viewProvider = ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory.create(chapterDetailPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);
    // DoubleCheck delays ChapterDetailPresenter_Factory.get until the first request; only then are
    // the view, context and repositories fetched.
    this.chapterDetailPresenterProvider = DoubleCheck.provider(ChapterDetailPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private ChapterDetailActivity injectChapterDetailActivity(ChapterDetailActivity instance) {
    // The first inject call creates the presenter, and later calls on the same component reuse it,
    // including for a second activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, chapterDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChapterDetailActivity chapterDetailActivity) {
    injectChapterDetailActivity(chapterDetailActivity);
  }

  /**
   * Both setters reject null at once, and build rejects any input that was never set, so a
   * component cannot exist without its module or AppComponent.
   */
  public static final class Builder {
    private ChapterDetailPresenterModule chapterDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chapterDetailPresenterModule(
        ChapterDetailPresenterModule chapterDetailPresenterModule) {
      this.chapterDetailPresenterModule = Preconditions.checkNotNull(chapterDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChapterDetailComponent build() {
      // checkBuilderRequirement throws IllegalStateException, naming the missing class, when a
      // setter was never called.
      Preconditions.checkBuilderRequirement(chapterDetailPresenterModule, ChapterDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChapterDetailComponent(chapterDetailPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if the AppComponent returns a null Application, at the moment
      // the presenter is built.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Each call asks the AppComponent again, so the repository factories receive whatever
      // ServiceManager it returns at that moment.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
