package com.evratix.baseproject.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

/**
 * Hosts one fragment, the screen's view, in a full-window container. The fragment exists before
 * componentInject runs, so the screen's presenter module can take it as its view.
 */
public abstract class TSActivity<P extends IBasePresenter, F extends Fragment> extends BaseActivity<P> {

    protected F mContanierFragment;

    /**
     * The cast is unchecked: a restored fragment of another type fails only where it is used as F.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the activity is recreated, the fragment manager has already restored the fragment.
        // It is reused here so that a second one is not added on top of it.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        if (restored != null) {
            mContanierFragment = (F) restored;
        } else {
            mContanierFragment = getFragment();
            // commit is asynchronous, so the fragment exists but is not yet attached when
            // componentInject runs.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, mContanierFragment)
                    .commit();
        }
        // This must come after mContanierFragment is set, because the presenter module takes that
        // fragment as its view.
        componentInject();
        onViewReady();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ts;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Called once the fragment is in place and the presenter injected.
     */
    protected void onViewReady() {
        // Listeners are set only after injection, so they can use the presenter.
        initListeners();
    }

    protected void initListeners() {
    }

    /**
     * The fragment this activity hosts.
     */
    protected abstract F getFragment();
}
