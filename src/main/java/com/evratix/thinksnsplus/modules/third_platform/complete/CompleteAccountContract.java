package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Contract of the screen where an account signed in through a third platform is completed.
 */
public interface CompleteAccountContract {

    interface View extends IBaseView<Presenter> {
    }

    /**
     * As a tourist presenter it decides whether signed-out users may use the screen.
     */
    interface Presenter extends IBaseTouristPresenter {
    }
}
