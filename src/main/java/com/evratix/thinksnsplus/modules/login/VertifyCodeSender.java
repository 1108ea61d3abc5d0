package com.evratix.thinksnsplus.modules.login;

import android.text.TextUtils;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Sends a verification code to a phone and counts down the wait before the next one: the one
 * piece the log-in, registration and account binding presenters share.
 */
public class VertifyCodeSender {

    /**
     * The screen's part: the error under the form, the send button's loading and text.
     */
    public interface View {
        void showErrorTips(String message);

        void setVertifyCodeLoading(boolean loading);

        void setVertifyCodeBtText(String text, boolean enabled);
    }

    /**
     * The screens' {@link View#showErrorTips}: the message under the form; an empty one hides it.
     */
    public static void showErrorTip(TextView tip, String message) {
        // INVISIBLE rather than GONE, so the form keeps its layout when the tip hides.
        tip.setVisibility(TextUtils.isEmpty(message) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        tip.setText(message);
    }

    /**
     * Seconds to wait before another verification code may be sent.
     */
    static final int VERTIFY_CODE_WAIT_SECONDS = 60;

    private final AppBasePresenter<?> mPresenter;
    private final View mView;
    private Subscription mCountdown;

    public VertifyCodeSender(AppBasePresenter<?> presenter, View view) {
        mPresenter = presenter;
        mView = view;
    }

    /**
     * Checks the phone, then sends the request that asks the server for its code.
     */
    public void send(String phone, Observable<Object> request) {
        // For an invalid phone the request is never subscribed, and the button stays as it was.
        if (!LoginPresenter.isPhone(phone)) {
            mView.showErrorTips(getString(R.string.phone_number_toast_hint));
            return;
        }
        mView.showErrorTips("");
        mView.setVertifyCodeLoading(true);
        // Disabled while the request is out, so a second tap cannot send again.
        mView.setVertifyCodeBtText(getString(R.string.send_vertify_code), false);
        mPresenter.addSubscribe(request.subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mView.setVertifyCodeLoading(false);
                // The button stays disabled here; only the end of the countdown enables it.
                startCountdown();
            }

            @Override
            protected void onFailure(String message, int code) {
                failed(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                failed(getString(R.string.err_net_not_work));
            }
        }));
    }

    private String getString(int res, Object... args) {
        // Strings come from the presenter's app context, which is read at the moment of the call.
        return mPresenter.getAppContext().getString(res, args);
    }

    private void failed(String message) {
        mView.setVertifyCodeLoading(false);
        // On failure the button is enabled at once, with no wait.
        mView.setVertifyCodeBtText(getString(R.string.send_vertify_code), true);
        mView.showErrorTips(message);
    }

    /**
     * The send button counts the wait down, then may be pressed again.
     */
    private void startCountdown() {
        // A new code restarts the wait; the old countdown is stopped so that two countdowns cannot
        // both write the button.
        if (mCountdown != null) {
            mCountdown.unsubscribe();
        }
        // interval emits 0, 1, 2 and so on, one per second, and take stops it after 60 ticks.
        // observeOn keeps the button updates on the main thread.
        mCountdown = Observable.interval(1, TimeUnit.SECONDS)
                .take(VERTIFY_CODE_WAIT_SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // Tick 0, after one second, shows 59, and tick 58 shows 1. Tick 59, the last,
                    // gives 0 and enables the button.
                    long left = VERTIFY_CODE_WAIT_SECONDS - tick - 1;
                    if (left > 0) {
                        mView.setVertifyCodeBtText(getString(R.string.send_vertify_code_wait, left), false);
                    } else {
                        mView.setVertifyCodeBtText(getString(R.string.send_vertify_code), true);
                    }
                });
        // Shown at once, so the button reads 60 during the first second, before tick 0 arrives.
        mView.setVertifyCodeBtText(getString(R.string.send_vertify_code_wait, VERTIFY_CODE_WAIT_SECONDS), false);
        // Registered with the presenter too; mCountdown is still kept so the next send can stop
        // it.
        mPresenter.addSubscribe(mCountdown);
    }
}
