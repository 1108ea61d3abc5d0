package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationDetailBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * The user's gold bills, newest first, paged from the server.
 */
public class IntegrationDetailListFragment extends TSListFragment<IntegrationDetailContract.Presenter, IntegrationDetailBean>
        implements IntegrationDetailContract.View {

    /**
     * setPresenter ignores what it is handed, so this field is the one the injection fills.
     * initData copies it into mPresenter.
     */
    @Inject
    public IntegrationDetailPresenter mIntegrationDetailPresenter;

    @BindView(R.id.tv_rule)
    public TextView mTvRule;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_detail;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.integration_detail_format, SystemRepository.getGoldName(mActivity));
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvRule.setText(getString(R.string.integration_rule_format, SystemRepository.getGoldName(mActivity)));
        // Injection happens only after the view is set up. initData then picks up the presenter.
        reloadData();
    }

    /**
     * The presenter hands itself over while it is being injected, before its repository is set
     * (the injection may run on another thread): it is taken only once the injection is done.
     */
    @Override
    public void setPresenter(IntegrationDetailContract.Presenter presenter) {
    }

    /**
     * Loads the first page once the presenter is injected.
     */
    @Override
    public void initData() {
        // A presenter already in place is kept; otherwise the injected one is used.
        if (mPresenter == null) {
            mPresenter = mIntegrationDetailPresenter;
        }
        super.initData();
    }

    /**
     * Injects the presenter; the first page loads with initData.
     */
    public void reloadData() {
        DaggerIntegrationDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .integrationDetailPresenterModule(new IntegrationDetailPresenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * All bills.
     */
    @Override
    public Integer getBillType() {
        // null asks the server for every kind of bill, not only 1 (earned) or -1 (spent).
        return null;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<IntegrationDetailBean>(mActivity, R.layout.item_integration_detail, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, IntegrationDetailBean bill, int position) {
                holder.setText(R.id.tv_title, bill.getTitle());
                holder.setText(R.id.tv_time, bill.getCreated_at());
                // The sign comes from the type alone: any positive type shows "+" and zero or
                // negative shows "-". For example, type 1 with amount 20 shows "+20", and type -1
                // with amount 20 shows "-20".
                holder.setText(R.id.tv_amount, (bill.getType() > 0 ? "+" : "-") + bill.getAmount());
            }
        };
    }
}
