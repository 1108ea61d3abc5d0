/*
 * Starts the circle detail screen and hosts its fragment. The circle id travels in the intent
 * extras, which become the fragment's arguments, and the component binds a presenter to that
 * fragment as its view. Back presses and activity results are handed on to the fragment.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * A circle's detail, opened with the circle's id.
 */
public class CircleDetailActivity extends TSActivity<CircleDetailPresenter, CircleDetailFragment> {

    public static void startCircleDetailActivity(Context context, Long circleId) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        Bundle bundle = new Bundle();
        // putLong takes a primitive, so a null circleId is unboxed and throws NullPointerException
        // before the activity starts.
        bundle.putLong(CircleDetailFragment.TOPIC_TO, circleId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected CircleDetailFragment getFragment() {
        return CircleDetailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerCircleDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .circleDetailPresenterModule(new CircleDetailPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public void onBackPressed() {
        // The superclass back handling is not called, so whether the screen closes is decided by
        // the fragment.
        mContanierFragment.onBackPressed();
    }

    /**
     * Results of the pages the detail starts from the activity (the edited circle, request 1994)
     * go on to the fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }
}
