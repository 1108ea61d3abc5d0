package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;

/**
 * Hosts the list of the knowledge the signed-in user bought; its fragment injects its presenter.
 */
public class KownledgeBuyedActivity extends TSActivity<KownledgeBuyedPresenter, KownledgeBuyedFragment> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, KownledgeBuyedActivity.class));
    }

    @Override
    protected KownledgeBuyedFragment getFragment() {
        return KownledgeBuyedFragment.newInstance();
    }

    /**
     * Left empty on purpose: the fragment builds its own component in initView and injects the
     * presenter there.
     */
    @Override
    protected void componentInject() {
    }
}
