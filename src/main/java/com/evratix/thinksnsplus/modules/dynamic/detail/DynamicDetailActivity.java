/*
 * Hosts DynamicDetailFragment, passes the intent's extras to it as its arguments, and injects the
 * presenter whose view is that fragment.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * A dynamic's detail, opened with the dynamic under "dynamic_detail_data".
 */
public class DynamicDetailActivity extends TSActivity<DynamicDetailPresenter, DynamicDetailFragment> {

    /**
     * The module wraps mContanierFragment, so the fragment becomes the presenter's view; inject
     * then sets the activity's presenter.
     */
    @Override
    protected void componentInject() {
        DaggerDynamicDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicDetailPresenterModule(new DynamicDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected DynamicDetailFragment getFragment() {
        // The extras must carry the dynamic under DynamicDetailFragment.DYNAMIC_DETAIL_DATA, or
        // the fragment shows nothing and loads nothing.
        return DynamicDetailFragment.newInstance(getIntent().getExtras());
    }
}
