package com.evratix.thinksnsplus.modules.home;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The app's launcher: the home screen with its tabs. An intent extra "choose_home_tab" picks the
 * tab to show.
 */
public class HomeActivity extends TSActivity<HomePresenter, HomeFragment> {

    public static final String BUNDLE_CHOOSE_HOME_TAB = "choose_home_tab";

    @Override
    public void componentInject() {
        // The container fragment is the view the home presenter is built with.
        DaggerHomeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .homePresenterModule(new HomePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public HomeFragment getFragment() {
        // The launching intent's extras, including choose_home_tab, become the fragment's
        // arguments.
        return HomeFragment.newInstance(getIntent().getExtras());
    }

    /**
     * A home intent while the home screen is open switches to the tab it names.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra(BUNDLE_CHOOSE_HOME_TAB)) {
            // A value that is not an int reads as 0, the first tab.
            mContanierFragment.chooseTab(intent.getIntExtra(BUNDLE_CHOOSE_HOME_TAB, 0));
        }
    }
}
