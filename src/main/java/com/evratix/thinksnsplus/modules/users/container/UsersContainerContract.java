package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The users page: tabs of user cards.
 */
public interface UsersContainerContract {

    /**
     * Empty, because each tab loads its own cards.
     */
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
