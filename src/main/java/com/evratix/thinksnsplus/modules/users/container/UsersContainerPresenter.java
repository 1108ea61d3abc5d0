/*
 * Presenter of the users page; it adds no requests of its own to AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;

import javax.inject.Inject;

/**
 * The users page's presenter; its tabs load their own cards.
 */
public class UsersContainerPresenter extends AppBasePresenter<UsersContainerContract.View>
        implements UsersContainerContract.Presenter {

    /**
     * Dagger field injection needs a non-private field, so this one is package-private and is
     * filled after construction.
     */
    @Inject
    AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao;

    @Inject
    public UsersContainerPresenter(UsersContainerContract.View rootView) {
        super(rootView);
    }
}
