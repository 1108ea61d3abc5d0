/*
 * Screen host for writing a dynamic. The two static starters pack the data bean, and optionally a
 * circle, into the intent extras. The activity hands all extras to its fragment as arguments and
 * injects the presenter with that fragment as its view.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

/**
 * Sends a dynamic: the text written here, with the photos (and goods or knowledge) it was opened
 * with.
 */
public class SendDynamicActivity extends TSActivity<SendDynamicPresenter, SendDynamicFragment> {

    /**
     * Extra key the fragment reads back to get the prefilled photos and the goods or knowledge.
     */
    public static final String SEND_DYNAMIC_DATA = "send_dynamic_data";

    /**
     * Starts without a circle, so the fragment reads a null circle and no topic is set on the
     * post.
     */
    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean) {
        Intent intent = new Intent(context, SendDynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(SEND_DYNAMIC_DATA, sendDynamicDataBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void componentInject() {
        DaggerSendDynamicComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sendDynamicPresenterModule(new SendDynamicPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected SendDynamicFragment getFragment() {
        // All extras go through unchanged, so the keys written by the starters are the same ones
        // the fragment reads.
        return SendDynamicFragment.newInstance(getIntent().getExtras());
    }

    /**
     * Sends a post into the circle (when one is given) the user is in.
     */
    public static final String SEND_DYNAMIC_CIRCLE = "send_dynamic_circle";

    public static void start(Context context, SendDynamicDataBean sendDynamicDataBean,
                             com.evratix.thinksnsplus.data.beans.CircleListBean circle) {
        Intent intent = new Intent(context, SendDynamicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(SEND_DYNAMIC_DATA, sendDynamicDataBean);
        // The circle may be null here; the fragment then sends no circle id.
        bundle.putParcelable(SEND_DYNAMIC_CIRCLE, circle);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
