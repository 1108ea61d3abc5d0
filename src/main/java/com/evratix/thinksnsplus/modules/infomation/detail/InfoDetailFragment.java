/*
 * Shows one article and its related dynamics. initData asks the presenter for the article by the
 * id in the arguments, and updateInfo fills in the title, author, body and the like and collect
 * states. The loaded bean in mInfoBean gates share, like and collect, which do nothing until it is
 * set and again after infoHasBeDeleted clears it. The related dynamics run in a child fragment,
 * and the count shown is kept in step through deleteDynamicCommentSuccess and
 * sendDynamicCommentSuccess.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;

/**
 * An article's detail: its title, author and body, with like, collect and share.
 */
public class InfoDetailFragment extends TSFragment<InfoDetailContract.Presenter> implements InfoDetailContract.View {

    /**
     * Key of the article id in the arguments. InfoListFragment puts the id into the intent under
     * this key, and the activity passes the extras through.
     */
    public static final String BUNDLE_INFO_ID = "bundle_info_id";

    private TextView mTvTitle;
    private TextView mTvAuthor;
    private WebView mWvContent;
    private TextView mTvLike;
    private TextView mTvCollect;
    private TextView mTvDynamicCount;

    /**
     * The article last loaded; null before the first load and after the article is found deleted.
     */
    private InfoBean mInfoBean;

    public static InfoDetailFragment newInstance(Bundle bundle) {
        InfoDetailFragment fragment = new InfoDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_info_detail;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.info_detail);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.info_share);
    }

    @Override
    protected void setRightClick() {
        if (mInfoBean != null) {
            mPresenter.share(mInfoBean);
        }
    }

    @Override
    protected void initView(View rootView) {
        mTvTitle = rootView.findViewById(R.id.tv_info_title);
        mTvAuthor = rootView.findViewById(R.id.tv_info_author);
        mWvContent = rootView.findViewById(R.id.wv_info_content);
        mTvLike = rootView.findViewById(R.id.tv_info_like);
        mTvCollect = rootView.findViewById(R.id.tv_info_collect);
        mTvDynamicCount = rootView.findViewById(R.id.tv_info_dynamic_count);
        // The child fragment is given the same article id, and tapping one of its dynamics opens
        // that dynamic's detail.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_info_dynamic, InfoDynamicFragment.newInstance(getInfoId(),
                (dynamic, position, listener) -> DynamicFragment.startDynamicDetail(getContext(), dynamic, position, true))).commit();
        mTvLike.setOnClickListener(v -> {
            if (mInfoBean != null) {
                // The button stays disabled until setLikeClickEnable(true) is called, so a second
                // tap cannot send another request meanwhile; collect below works the same way.
                setLikeClickEnable(false);
                mPresenter.handleLike(mInfoBean);
            }
        });
        mTvCollect.setOnClickListener(v -> {
            if (mInfoBean != null) {
                setCollectClickEnable(false);
                mPresenter.handleCollect(mInfoBean);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.updateCurrentInfo(getInfoId());
    }

    /**
     * The id given to the page, as a number or as text.
     */
    private long getInfoId() {
        Object id = getArguments() == null ? null : getArguments().get(BUNDLE_INFO_ID);
        // Parsing the text form accepts a number or a string. A long 42 and the text "42" both
        // give 42, no argument gives 0, and text that is not a number throws
        // NumberFormatException.
        return id == null ? 0 : Long.parseLong(id.toString());
    }

    @Override
    public void updateInfo(InfoBean infoBean) {
        mInfoBean = infoBean;
        mTvTitle.setText(infoBean.getTitle());
        mTvAuthor.setText(infoBean.getAuthor() == null ? "" : infoBean.getAuthor().getName());
        // The summary is loaded as the HTML body with no base URL; a null summary shows an empty
        // page.
        mWvContent.loadDataWithBaseURL(null, infoBean.getSummary() == null ? "" : infoBean.getSummary(),
                "text/html", "utf-8", null);
        mTvLike.setText(infoBean.isLiked() ? R.string.info_liked : R.string.info_like);
        mTvLike.setSelected(infoBean.isLiked());
        mTvCollect.setText(infoBean.isFavorited() ? R.string.qa_collected : R.string.qa_collect);
        mTvCollect.setSelected(infoBean.isFavorited());
        // Called last, so the count reads the bean just stored.
        showDynamicCount();
    }

    @Override
    public void infoHasBeDeleted() {
        mInfoBean = null;
        mTvTitle.setText(R.string.info_deleted);
        mTvLike.setVisibility(View.GONE);
        mTvCollect.setVisibility(View.GONE);
    }

    @Override
    public void onResponseError(Throwable throwable) {
        showSnackErrorMessage(getString(R.string.err_net_not_work));
    }

    @Override
    public void setCollectClickEnable(boolean enable) {
        mTvCollect.setEnabled(enable);
    }

    @Override
    public void setLikeClickEnable(boolean enable) {
        mTvLike.setEnabled(enable);
    }

    @Override
    public InfoBean getInfo() {
        return mInfoBean;
    }

    @Override
    public int getWebViewHegiht() {
        return mWvContent.getContentHeight();
    }

    @Override
    public WebView getInfoWebView() {
        return mWvContent;
    }

    private void showDynamicCount() {
        mTvDynamicCount.setText(getString(R.string.info_dynamic_count_format, mInfoBean == null ? 0 : mInfoBean.getComment_count()));
    }

    /**
     * A dynamic on the article was deleted from its related dynamics.
     */
    public void deleteDynamicCommentSuccess() {
        if (mInfoBean != null) {
            // Clamped, so a count already at 0 stays 0 instead of going to -1.
            mInfoBean.setComment_count(Math.max(0, mInfoBean.getComment_count() - 1));
            showDynamicCount();
        }
    }

    /**
     * A dynamic was just sent on the article.
     */
    public void sendDynamicCommentSuccess() {
        if (mInfoBean != null) {
            mInfoBean.setComment_count(mInfoBean.getComment_count() + 1);
            showDynamicCount();
        }
    }
}
