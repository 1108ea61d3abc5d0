/*
 * Shows the circles the presenter finds for the text in the search box; every change of that text
 * asks for a fresh first page. Each row shows a circle's logo, name and description and opens its
 * detail page on click. Its join button is hidden once the user has joined or applied. When
 * joining needs more gold than the user has, a popup offers the recharge page and the coin page,
 * both opened by class name.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A search box over the circles found; each change of the text searches again. A row opens the
 * circle, its button joins it.
 */
public class SearchCircleFragment extends TSListFragment<SearchCircleContract.Presenter, CircleListBean>
        implements SearchCircleContract.View {

    private EditText mEtSearch;
    /**
     * Rebuilt on each low-gold call; the popup's buttons dismiss whichever popup this field holds
     * at that moment.
     */
    private ActionPopupWindow mGoldPopup;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_circle;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.search);
    }

    /**
     * No status view over the search box: nothing found leaves the list empty under it.
     */
    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mEtSearch = rootView.findViewById(R.id.et_search_content);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, clearing included, so each keystroke sends a new
                // first-page request rather than a load-more.
                mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
            }
        });
    }

    @Override
    public String getSearchKeyWords() {
        // Returns an empty string before initView has found the box; the text is trimmed, so "
        // run " becomes "run".
        return mEtSearch == null ? "" : mEtSearch.getText().toString().trim();
    }

    /**
     * The hot circles are the list itself while no keyword is typed.
     */
    @Override
    public void setHotCircleList(List<CircleListBean> hotCircles) {
    }

    @Override
    public void showGoldNotEnouphPop(String goldName, String coinsActivity, String rechargeActivity) {
        mGoldPopup = ActionPopupWindow.builder()
                .desStr(getString(R.string.insufficient_balance_format, goldName))
                .item1Str(getString(R.string.go_recharge))
                .item1ClickListener(() -> openByName(rechargeActivity))
                .item2Str(goldName)
                .item2ClickListener(() -> openByName(coinsActivity))
                .bottomStr(getString(R.string.cancel))
                .bottomClickListener(() -> mGoldPopup.dismiss())
                .with(mActivity)
                .build();
        mGoldPopup.show();
    }

    private void openByName(String activity) {
        // The popup is dismissed before leaving; setClassName with a context looks the class up in
        // this app's package.
        mGoldPopup.dismiss();
        startActivity(new Intent().setClassName(mActivity, activity));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<CircleListBean>(getContext(), R.layout.item_search_circle, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleListBean circle, int position) {
                ImageUtils.loadImageDefault((ImageView) holder.getView(R.id.iv_head), circle.getLogoFormatUrl());
                holder.setText(R.id.tv_name, circle.getName());
                holder.setText(R.id.tv_circle_intro, circle.getDesc());
                // The join button is hidden when the user follows the circle or the application
                // status is "waiting". Visibility is set on both branches, so a recycled row does
                // not keep an earlier row's button state.
                holder.setVisible(R.id.bt_circle_join, circle.isHas_followed() || "waiting".equals(circle.getApply_for_status()) ? View.GONE : View.VISIBLE);
                holder.setOnClickListener(R.id.bt_circle_join, v -> mPresenter.followCircle(circle));
                holder.getConvertView().setOnClickListener(v -> CircleDetailActivity.startCircleDetailActivity(getContext(), circle.getId()));
            }
        };
    }
}
