/*
 * Starts itself with an optional bundle of extras and builds its fragment from those extras. It
 * wires the presenter by hand from the app component. The presenter is created on the container
 * fragment, then given the application context, put through injectSetup, and given a dynamic
 * repository, an upload repository and a tag DAO. Only then is it injected into the activity.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

/**
 * Hosts the screen where a new user completes their info; the extras (the new auth, a
 * third-party's info) go on to the fragment.
 */
public class CompleteUserInfoActivity extends TSActivity<CompleteUserInfoPresenter, CompleteUserInfoFragment> {

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CompleteUserInfoActivity.class);
        // With a null bundle the screen starts with no extras, so getFragment passes null extras
        // on.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected CompleteUserInfoFragment getFragment() {
        // newInstance is called on a fresh instance, and the activity hosts its returned fragment,
        // not that instance.
        return new CompleteUserInfoFragment().newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        // mContanierFragment must already exist here, because it becomes the presenter's view.
        CompleteUserInfoPresenter presenter = new CompleteUserInfoPresenter(mContanierFragment);
        BasePresenter_MembersInjector.injectMContext(presenter, appComponent.Application());
        BasePresenter_MembersInjector.injectSetup(presenter);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter, new BaseDynamicRepository(appComponent.serviceManager()));
        // These two fields are public so they can be set directly. Both repositories share the
        // app's service manager.
        presenter.mUpLoadRepository = new UpLoadRepository(appComponent.serviceManager());
        presenter.mUserTagBeanGreenDao = new UserTagBeanGreenDaoImpl(appComponent.Application());
        BaseActivity_MembersInjector.injectMPresenter(this, presenter);
    }
}
