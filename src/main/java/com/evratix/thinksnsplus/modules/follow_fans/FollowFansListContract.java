package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * The follow and fans lists. The tabbed pages that hold such lists take its presenter as their
 * own presenter type.
 */
public interface FollowFansListContract {

    interface Presenter extends IBasePresenter {
    }
}
