/*
 * Assembles the chapter list screen from two inputs: a ChapterListPresenterModule, which supplies
 * the view, and an AppComponent, which supplies the Application and the ServiceManager that both
 * repositories are built from. builder() collects the two inputs, build checks them, and the
 * constructor runs initialize to link the providers. inject writes a presenter from a DoubleCheck
 * provider into the fragment's mKownledgeListPresenter, so all fragments injected by one component
 * share one presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
public final class DaggerChapterListPresenterComponent implements ChapterListPresenterComponent {
  private Provider<ChapterListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  /**
   * Scoped: the first get builds the presenter through ChapterListPresenter_Factory and caches it,
   * using double-checked locking for concurrent callers.
   */
  private Provider<ChapterListPresenter> chapterListPresenterProvider;

  private DaggerChapterListPresenterComponent(
      ChapterListPresenterModule chapterListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(chapterListPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. The repository factories need
   * serviceManagerProvider, and the presenter factory needs all four providers before it, so
   * reordering these lines would pass null providers.
   */
  private void initialize(final ChapterListPresenterModule chapterListPresenterModuleParam,
      final AppComponent appComponentParam) {

    this.viewProvider = ChapterListPresenterModule_ProvideContractView$app_releaseFactory.create(chapterListPresenterModuleParam);
    // The wrappers keep a reference to the AppComponent and query it on each get instead of
    // storing the values now.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);
    // Nothing is fetched yet; the view, context and repositories are first requested when the
    // presenter is first needed.
    this.chapterListPresenterProvider = DoubleCheck.provider(ChapterListPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private ChapterListFragment injectChapterListFragment(ChapterListFragment instance) {
    // The field is set through the fragment injector's static helper, so this component never
    // creates a ChapterListFragment_MembersInjector.
    ChapterListFragment_MembersInjector.injectKownledgeListPresenter(instance, chapterListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChapterListFragment chapterListFragment) {
    injectChapterListFragment(chapterListFragment);
  }

  /**
   * The setters throw NullPointerException on null, and build throws IllegalStateException for an
   * input never set, so the component always receives both.
   */
  public static final class Builder {
    private ChapterListPresenterModule chapterListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chapterListPresenterModule(
        ChapterListPresenterModule chapterListPresenterModule) {
      this.chapterListPresenterModule = Preconditions.checkNotNull(chapterListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChapterListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(chapterListPresenterModule, ChapterListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChapterListPresenterComponent(chapterListPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application from the AppComponent becomes a NullPointerException when the presenter
      // is built.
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
      // The ServiceManager is requested anew each time a repository factory asks; it is not cached
      // here.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
