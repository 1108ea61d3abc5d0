/*
 * Screen that hosts MyCodeFragment and its presenter, building the injector on demand and passing
 * activity results and teardown to the share policy's static hooks.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @describe 我的二维码
 */

public class MyCodeActivity extends TSActivity<MyCodePresenter, MyCodeFragment> {
    @Override
    public void componentInject() {
        // The container fragment is passed as the presenter's view, so it must already be assigned
        // when this runs.
        DaggerMyCodeComponent.newBuilder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .myCodePresenterModule(new MyCodePresenterModule(mContanierFragment))
                .shareModule(new ShareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public MyCodeFragment getFragment() {
        // Returns a fresh fragment on every call; nothing is cached here.
        return new MyCodeFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base handling, so results from activities that the share policy started
        // reach it.
        UmengSharePolicyImpl.onActivityResult(requestCode,resultCode,data,this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes this activity so the share policy can release whatever it holds for it, after the
        // base class has finished its teardown.
        UmengSharePolicyImpl.onDestroy(this);
    }
}
