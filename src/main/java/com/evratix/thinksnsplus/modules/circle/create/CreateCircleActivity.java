/*
 * Hosts CreateCircleFragment and wires its presenter through Dagger, using that fragment as the
 * view.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 创建圈子
 */
public class CreateCircleActivity extends TSActivity<CreateCirclePresenter, CreateCircleFragment> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateCircleActivity.class));
    }

    @Override
    public void componentInject() {
        // The presenter module binds mContanierFragment as the view the presenter talks to.
        DaggerCreateCircleComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new CreateCirclePresenterModule(mContanierFragment)).build().inject(this);
    }

    @Override
    public CreateCircleFragment getFragment() {
        return CreateCircleFragment.newInstance();
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the fragment rather than closing the activity, so the fragment decides
        // what back does.
        mContanierFragment.onBackPressed();
    }
}
