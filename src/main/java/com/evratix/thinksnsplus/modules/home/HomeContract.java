package com.evratix.thinksnsplus.modules.home;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The home screen: the tabs of the app's main pages.
 */
public interface HomeContract {

    /**
     * Neither interface adds methods; the home screen uses only the base contracts.
     */
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
