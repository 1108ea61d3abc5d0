package com.evratix.thinksnsplus.modules.kownledge.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * Hosts the screen that publishes a new knowledge item, or edits the one it is started with.
 */
public class CreateKownledgeActivity extends TSActivity<CreateKownledgePresenter, CreateKownledgeFragment> {

    /**
     * Holds the item to edit. It is absent when a new item is being published.
     */
    public static final String BUNDLE_KEY_KOWNLEDGE = "bundle_modify_kownledge";

    /**
     * @param kownledgeBean the knowledge to edit; null to publish a new one
     */
    public static void start(Context context, KownledgeBean kownledgeBean) {
        Intent intent = new Intent(context, CreateKownledgeActivity.class);
        // A new item gets no extras, so getExtras gives the fragment null arguments.
        if (kownledgeBean != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(BUNDLE_KEY_KOWNLEDGE, kownledgeBean);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected CreateKownledgeFragment getFragment() {
        return CreateKownledgeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // mContanierFragment must be created before this runs, because the module hands it to the
        // presenter as its view.
        DaggerCreateKownledgeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new CreateKownledgePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
