/*
 * Hosts the coin-rules fragment and wires its presenter through the coins-rule component. start()
 * packs a task list into the intent, and getFragment() passes the resulting extras on to the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;

import java.util.ArrayList;
import java.util.List;

public class CoinsObtainRuleActivity extends TSActivity<CoinsObtainRulePresenter, CoinsObtainRuleFragment> {

    @Override
    public void componentInject() {
        // Builds the component from the application-wide component and a module wrapping the
        // container fragment as the view, then injects into this activity.
        DaggerCoinsObtainRuleComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .coinsObtainRulePresenterModule(new CoinsObtainRulePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public CoinsObtainRuleFragment getFragment() {
        // Forwards the whole extras bundle, including the "task_list" entry written by start().
        return CoinsObtainRuleFragment.newInstance(getIntent().getExtras());
    }

    public static void start(Context context, List<CydatraTaskBean> taskBeen) {
        Intent intent = new Intent(context, CoinsObtainRuleActivity.class);
        Bundle bundle = new Bundle();
        // The list must actually be an ArrayList or the cast throws ClassCastException; its
        // elements are stored as Parcelables under "task_list".
        bundle.putParcelableArrayList("task_list", (ArrayList <? extends Parcelable>) taskBeen);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
