/*
 * Opens the circle editor for a result: start puts the circle into the intent under "topic" and
 * asks for request 1994. getFragment passes the whole extras bundle to the fragment as its
 * arguments, so the fragment finds the circle under the same key. The injected presenter then
 * serves that fragment.
 */
package com.evratix.thinksnsplus.modules.circle.edit;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * Editing the user's circle; the edited circle goes back under "topic" (request 1994).
 */
public class EditCircleActivity extends TSActivity<EditCirclePresenter, EditCircleFragment> {

    public static final String BUNDLE_TOPIC = "topic";
    public static final int REQUEST_EDIT_CIRCLE = 1994;

    public static void start(Activity activity, CircleListBean circle) {
        // The cast selects the Parcelable putExtra overload, so the circle must be Parcelable or
        // the cast fails at run time.
        activity.startActivityForResult(new Intent(activity, EditCircleActivity.class).putExtra(BUNDLE_TOPIC, (android.os.Parcelable) circle),
                REQUEST_EDIT_CIRCLE);
    }

    @Override
    protected EditCircleFragment getFragment() {
        return EditCircleFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The container fragment goes into the module as the presenter's view, and the app-wide
        // component supplies the rest before the presenter is injected here.
        DaggerEditCircleComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .editCirclePresenterModule(new EditCirclePresenterModule(mContanierFragment))
                .build().inject(this);
    }
}
