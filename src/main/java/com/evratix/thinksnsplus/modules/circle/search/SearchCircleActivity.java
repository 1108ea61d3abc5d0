/*
 * Hosts the circle search fragment; componentInject builds the search component from the app
 * component and a module holding the container fragment as the view, then injects the presenter.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Searching circles.
 */
public class SearchCircleActivity extends TSActivity<SearchCirclePresenter, SearchCircleFragment> {

    @Override
    protected SearchCircleFragment getFragment() {
        return new SearchCircleFragment();
    }

    @Override
    protected void componentInject() {
        DaggerSearchCircleComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchCirclePresenterModule(new SearchCirclePresenterModule(mContanierFragment))
                .build().inject(this);
    }
}
