/*
 * Hosts the list of a circle's joined users. start packs the circle id, member count and circle
 * into the intent. getFragment hands those same extras to the fragment as its arguments, and
 * componentInject gives the contained fragment to the presenter as its view.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * The users who joined a circle.
 */
public class JoinedUserActivity extends TSActivity<JoinedUserPresenter, JoinedUserFragment> {

    public static final String BUNDLE_CIRCLE_ID = "circle_id";
    public static final String BUNDLE_COUNT = "count";
    public static final String BUNDLE_CIRCLE = "circle";

    /**
     * The cast needs CircleListBean to implement Parcelable; otherwise it throws
     * ClassCastException before the activity starts.
     */
    public static void start(Context context, Long circleId, int count, CircleListBean circle) {
        context.startActivity(new Intent(context, JoinedUserActivity.class).putExtra(BUNDLE_CIRCLE_ID, circleId)
                .putExtra(BUNDLE_COUNT, count).putExtra(BUNDLE_CIRCLE, (android.os.Parcelable) circle));
    }

    @Override
    protected JoinedUserFragment getFragment() {
        return JoinedUserFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerJoinedUserComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .joinedUserPresenterModule(new JoinedUserPresenterModule(mContanierFragment))
                .build().inject(this);
    }
}
