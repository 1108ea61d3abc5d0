package com.evratix.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evratix.common.mvp.i.IBasePresenter;

import javax.inject.Inject;

/**
 * An activity with a presenter: it lays out its view, lets the screen inject its presenter, then
 * sets up its views and data.
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity {

    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView so its views exist there; initData runs after both.
        setContentView(getLayoutId());
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Null when no presenter was injected.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Injects the screen's dependencies, the presenter among them.
     */
    protected abstract void componentInject();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}
