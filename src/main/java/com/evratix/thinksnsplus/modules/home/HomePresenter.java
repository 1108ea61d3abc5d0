/*
 * Presenter of the home screen, one per HomeComponent. Its view comes through the constructor,
 * while the message repository is set afterwards by field injection.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;

import javax.inject.Inject;

/**
 * The home screen's presenter.
 */
@FragmentScoped
public class HomePresenter extends AppBasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    BaseMessageRepository mBaseMessageRepository;

    @Inject
    public HomePresenter(HomeContract.View rootView) {
        super(rootView);
    }
}
