package com.evratix.common.mvp;

import android.app.Application;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view and the application context, hands itself to the view once injected, and keeps
 * the screen's requests so they end with the screen.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {

    /**
     * Log tag: the presenter's class name.
     */
    protected final String TAG = getClass().getSimpleName();

    protected V mRootView;

    @Inject
    protected Application mContext;

    protected CompositeSubscription mCompositeSubscription;

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
    }

    /**
     * Runs by method injection once mContext is set: the view gets this presenter.
     */
    @SuppressWarnings("unchecked")
    @Inject
    public void setup() {
        // Runs after field injection, so mContext is already set; mRootView must be set by the
        // constructor.
        mRootView.setPresenter(this);
    }

    public void addSubscrebe(Subscription subscription) {
        // Null subscriptions are ignored; the composite is made on first add.
        if (subscription == null) {
            return;
        }
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    public void addSubscription(Subscription subscription) {
        // Same as addSubscrebe.
        addSubscrebe(subscription);
    }

    public void unSubscribe() {
        if (mCompositeSubscription != null) {
            // clear, not unsubscribe, so the composite still takes subscriptions added later.
            mCompositeSubscription.clear();
        }
    }

    @Override
    public void onDestroy() {
        unSubscribe();
    }
}
