/*
 * Base fragment with a presenter. onCreateView takes the subclass's content view and binds it with
 * ButterKnife, then onViewCreated and onActivityCreated call initView and initData. onDestroyView
 * fires a signal that ends every stream wrapped by bindToLifecycle, then unbinds the views. The
 * presenter arrives through setPresenter and gets onDestroy when the fragment ends, and EventBus
 * registration is opt-in through useEventBus, lasting from onCreate to onDestroy.
 */
package com.evratix.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evratix.common.mvp.i.IBasePresenter;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A fragment with a presenter: builds its view, binds it, and ends the subscriptions bound to its
 * lifecycle when its view goes.
 */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment {

    /**
     * Null until setPresenter runs; onDestroy skips the presenter call while it is still null.
     */
    protected P mPresenter;

    protected Activity mActivity;

    protected View mRootView;

    protected LayoutInflater mLayoutInflater;

    private Unbinder mUnbinder;

    /**
     * A PublishSubject keeps no past value, so a stream bound after one view is destroyed runs on
     * until the next onDestroyView.
     */
    private final PublishSubject<Void> mDestroyView = PublishSubject.create();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayoutInflater = inflater;
        // mLayoutInflater is set first so that getContentView may inflate with it.
        mRootView = getContentView();
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    /**
     * The view is set up once it is the fragment's view, so getView() already returns it there.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(mRootView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        // Signals before unbinding, so bound streams stop before the views they touch are
        // released.
        mDestroyView.onNext(null);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Uses the same useEventBus check as onCreate, so an override must return the same value
        // for the fragment's whole life.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void setPresenter(P presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Ends the stream when this fragment's view is destroyed.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return observable -> observable.takeUntil(mDestroyView);
    }

    /**
     * Whether this fragment receives EventBus events while it exists.
     */
    protected boolean useEventBus() {
        return false;
    }

    protected abstract View getContentView();

    protected abstract void initView(View rootView);

    protected abstract void initData();
}
