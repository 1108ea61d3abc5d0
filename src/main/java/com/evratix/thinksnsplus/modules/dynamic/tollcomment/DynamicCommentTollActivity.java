package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the toll comment screen. It is started with a bundle extra "toll_dynamic_comment" that
 * holds the dynamic under the same key.
 */
public class DynamicCommentTollActivity extends TSActivity<DynamicCommentTollPresenter, DynamicCommentTollFragment> {

    @Override
    protected DynamicCommentTollFragment getFragment() {
        // Only the bundle extra under this key becomes the arguments, not all the extras. Without
        // it the arguments are null, and so is the dynamic.
        return DynamicCommentTollFragment.newInstance(getIntent().getBundleExtra(DynamicCommentTollFragment.TOLL_DYNAMIC_COMMENT));
    }

    @Override
    protected void componentInject() {
        // The hosted fragment is the presenter's view.
        DaggerDynamicCommentTollComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .dynamicCommentTollPresenterModule(new DynamicCommentTollPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
