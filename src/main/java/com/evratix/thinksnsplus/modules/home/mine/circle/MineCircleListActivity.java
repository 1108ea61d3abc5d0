package com.evratix.thinksnsplus.modules.home.mine.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * The circles of one user, opened from the circle card of a user page and from the shop's
 * "own a circle" condition.
 */
public class MineCircleListActivity extends TSActivity<IBasePresenter, MineCircleListFragment> {

    /**
     * The opener's flag, kept as passed (every opener passes true).
     */
    public static final String BUNDLE_SHOW_ALL = "bundle_show_all";
    /**
     * Id of the user whose circles are listed.
     */
    public static final String BUNDLE_USER_ID = "bundle_user_id";

    /**
     * Both extras go into one bundle, which getFragment hands to the fragment whole as its
     * arguments; the fragment itself reads only the user id.
     */
    public static void start(Context context, boolean showAll, long userId) {
        Intent intent = new Intent(context, MineCircleListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_SHOW_ALL, showAll);
        bundle.putLong(BUNDLE_USER_ID, userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
    }

    @Override
    public MineCircleListFragment getFragment() {
        // The intent's extras become the fragment's arguments unchanged, so the keys above are
        // also the fragment's keys.
        return MineCircleListFragment.newInstance(getIntent().getExtras());
    }
}
