/*
 * Hosts the circle list fragment; componentInject builds the circle list component from the app
 * component and a module holding the container fragment as the view, then injects the presenter.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The circles page.
 */
public class CircleListActivity extends TSActivity<CircleListPresenter, CircleListFragment> {

    @Override
    protected CircleListFragment getFragment() {
        return new CircleListFragment();
    }

    @Override
    protected void componentInject() {
        DaggerCircleListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .circleListPresenterModule(new CircleListPresenterModule(mContanierFragment))
                .build().inject(this);
    }
}
