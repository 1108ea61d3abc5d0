/*
 * Exposes the module's view binding as a Dagger Factory. get delegates to the static
 * provideFeedBackContractView, which calls the module's method on the given instance.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PublishChapterPresenterModule_ProvideFeedBackContractViewFactory implements Factory<PublishChapterContract.View> {
    private final PublishChapterPresenterModule module;

    public PublishChapterPresenterModule_ProvideFeedBackContractViewFactory(PublishChapterPresenterModule module) {
        this.module = module;
    }

    public static PublishChapterPresenterModule_ProvideFeedBackContractViewFactory create(
            PublishChapterPresenterModule module
    ) {
        return new PublishChapterPresenterModule_ProvideFeedBackContractViewFactory(
                module);
    }

    /**
     * Preconditions.checkNotNullFromProvides throws if the module returns null. So a module built
     * with a null view fails here, at lookup, rather than later inside the presenter.
     */
    public static PublishChapterContract.View provideFeedBackContractView(PublishChapterPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeedBackContractView());
    }

    @Override
    public PublishChapterContract.View get() {
        return provideFeedBackContractView(module);
    }
}
