/*
 * Hands the creation view, given at construction, to anything in this graph that needs
 * CreateCircleContract.View.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import dagger.Module;
import dagger.Provides;

/**
 * @Describe 创建圈子
 */
@Module
public class CreateCirclePresenterModule {
    public CreateCircleContract.View view;

    public CreateCirclePresenterModule(CreateCircleContract.View view) {
        this.view = view;
    }

    @Provides
    public CreateCircleContract.View provideCreateTopicCtractView() {
        return view;
    }

}
