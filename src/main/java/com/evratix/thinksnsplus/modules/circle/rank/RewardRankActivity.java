/*
 * Opens the reward rank screen with a source id and a type as extras and passes all extras on as
 * the fragment's arguments, where the id is read.
 */
package com.evratix.thinksnsplus.modules.circle.rank;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * The rank of who rewarded a source (e.g. a circle's posts, type "feed") the most.
 */
public class RewardRankActivity extends TSActivity<IBasePresenter, RewardRankFragment> {

    public static final String BUNDLE_SOURCE_ID = "source_id";
    public static final String BUNDLE_SOURCE_TYPE = "source_type";

    public static void start(Context context, Long sourceId, String type) {
        context.startActivity(new Intent(context, RewardRankActivity.class)
                .putExtra(BUNDLE_SOURCE_ID, sourceId).putExtra(BUNDLE_SOURCE_TYPE, type));
    }

    @Override
    protected RewardRankFragment getFragment() {
        RewardRankFragment fragment = new RewardRankFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
    }
}
