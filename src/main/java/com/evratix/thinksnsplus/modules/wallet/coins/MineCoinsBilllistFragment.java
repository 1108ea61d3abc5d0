/*
 * A coin bill list shown as a tab. MineCoinsFragment creates two of them with types 1 and -1, and
 * a parent CoinsFragment is also handled. The bill type comes from the fragment arguments. Loading
 * is not automatic: reloadData first builds the integration-detail component on an io thread, then
 * posts initData on the main thread. Each finished refresh tells a CoinsFragment parent to stop
 * its refresh animation. Any non-load-more refresh also switches off this list's own
 * pull-to-refresh.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.DaggerIntegrationDetailComponent;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailListFragment;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailPresenterModule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 金币明细列表
 */
public class MineCoinsBilllistFragment extends IntegrationDetailListFragment implements CoinsFragment.RefreshListener {
    /**
     * Bundle key written by newInstance and read back by getBillType.
     */
    public static final String TYPE_KEY = "type";

    /**
     * Static hook so the anonymous Subscriber in reloadData can start initData on this fragment.
     */
    private static void loadData(MineCoinsBilllistFragment mFragment) {
        mFragment.initData();
    }

    /**
     * Runs inside Observable.create, on the io thread chosen in reloadData. onCompleted is
     * signalled only after inject returns, so the reload never starts before the presenter is set.
     */
    private void injectDependencies(Subscriber s) {
        DaggerIntegrationDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .integrationDetailPresenterModule(new IntegrationDetailPresenterModule(this))
                .build()
                .inject(this);
        s.onCompleted();
    }


    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    /**
     * Initial loading is left to reloadData, which must inject the presenter first.
     */
    @Override
    public boolean autoLoadInitData() {
        return false;
    }

    /**
     * newInstance(1) and newInstance(-1) give the two tabs. The value becomes the result of
     * getBillType.
     */
    public static MineCoinsBilllistFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        MineCoinsBilllistFragment fragment = new MineCoinsBilllistFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public Integer getBillType() {
        // Without arguments the parent's type is used. With arguments but no key, the result is 0.
        if (getArguments() == null) {
            return super.getBillType();
        }
        return getArguments().getInt(TYPE_KEY, 0);
    }

    @Override
    public void hideRefreshState(boolean isLoadMore, boolean isSuccess) {
        super.hideRefreshState(isLoadMore, isSuccess);
        // Only a CoinsFragment parent is told to finish refreshing. Under MineCoinsFragment this
        // step does nothing.
        Fragment fragment = getParentFragment();
        if (fragment instanceof CoinsFragment) {
            ((CoinsFragment) fragment).finishRefresh();
        }
        // 数据加完了禁用刷新
        if (!isLoadMore) {
            // This runs after any first-page refresh, whether it succeeded or failed. Load-more
            // calls leave refresh enabled.
            mRefreshlayout.setEnableRefresh(false);
        }
    }

    @Override
    public boolean isLayzLoad() {
        return true;
    }

    @Override
    public void initView(@NotNull View rootView) {
        super.initView(rootView);
        // Hides the rule link that the parent list layout provides.
        mTvRule.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Called by the parent through RefreshListener; forwards to the layout-based overload with
        // no layout.
        onRefresh(null);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Empty on purpose, so the inherited title setting has no effect on this tab.
     */
    @Override
    public void setCenterText(@Nullable String centerText) {

    }

    @Override
    public void reloadData() {
        // observeOn the main thread makes onCompleted, and so the post to the view, run on the UI
        // thread.
        Observable
                .create(s -> injectDependencies(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    /**
                     * 重新加载数据
                     */
                    private void reload() {
                        loadData(MineCoinsBilllistFragment.this);
                    }

                    @Override
                    public void onCompleted() {
                        try {
                            // If the view is already gone, getView() is null. The
                            // NullPointerException is caught and no reload happens.
                            getView().post(() -> reload());
                        } catch (NullPointerException e){}
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only prints the error, so a failed injection leaves the list unloaded.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }
}
