package com.evratix.thinksnsplus.modules.login;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the log-in screen.
 */
public class LoginActivity extends TSActivity<LoginPresenter, LoginFragment> {

    /**
     * Opens the log-in screen; from a context that is no activity (the application) in a new task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof android.app.Activity)) {
            // An activity cannot be started from a non-activity context without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected LoginFragment getFragment() {
        return new LoginFragment();
    }

    @Override
    protected void componentInject() {
        // mContanierFragment becomes the presenter's view. If it is still null at this call,
        // building the presenter throws at the check on the provided view.
        DaggerLoginComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .loginPresenterModule(new LoginPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
