/*
 * Hosts the short video list and wires its presenter by hand rather than through a Dagger
 * component. Back presses are left to the fragment.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

/**
 * Hosts the short video list; the extras are the fragment's arguments.
 */
public class VideoListActivity extends TSActivity<VideoListPresenter, VideoListFragment> {

    @Override
    protected VideoListFragment getFragment() {
        return VideoListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // mContanierFragment must already be set, because it becomes the presenter's view.
        mPresenter = new VideoListPresenter(mContanierFragment);
        // Dagger's members injectors are called directly: the application context first, then
        // setup, then a fresh BaseDynamicRepository on the app's service manager.
        BasePresenter_MembersInjector.injectMContext(mPresenter, AppApplication.getAppComponent().Application());
        BasePresenter_MembersInjector.injectSetup(mPresenter);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(mPresenter,
                new BaseDynamicRepository(AppApplication.getAppComponent().serviceManager()));
    }

    @Override
    public void onBackPressed() {
        // super is not called; the fragment decides whether to leave.
        mContanierFragment.onBackPressed();
    }
}
