/*
 * Builds the home page in initView and fills it in initData. initView registers six sections
 * through addClassify, which keeps a label list for the grid adapter and a parallel list of target
 * activities. A tapped grid position therefore indexes straight into the targets. initView also
 * wires the banner's image loader and click handler. initData reads the stored home banner space
 * and hands its adverts to the banner, whose auto-play runs only between onStart and onStop.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.HomeTopClassifyBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.infomation.container.InfoActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerActivity;
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.qa.list.QAListActivity;
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page: the home banner of adverts, the row of the app's sections (each opens its
 * section), and the search bar on the toolbar.
 */
public class MainFragment extends TSFragment<IBasePresenter> {

    /**
     * Columns of the section row.
     */
    private static final int CLASSIFY_SPAN_COUNT = 4;

    /**
     * None of these views is assigned in this class. initView and showBannerAdverts use
     * mRvTopClassify and mTopBanner, so those have to be bound before initView runs.
     */
    public View mStatusBarPlaceholder;
    public AppBarLayout mAppBarLayout;
    public Banner mTopBanner;
    public RecyclerView mRvTopClassify;
    public TextView tvHomeTopSearch;
    public Toolbar mMainToolbar;
    public LinearLayout mLlMainCoanter;
    public ImageView mTopRightIcon;

    /**
     * Labels and icons for the section grid, in the same order as mClassifyTargets.
     */
    private final List<HomeTopClassifyBean> mClassifyList = new ArrayList<>();
    /**
     * The screen each section of the row opens, by position.
     */
    private final List<Class<? extends Activity>> mClassifyTargets = new ArrayList<>();
    /**
     * The adverts now in the banner, in the order of its images, so a banner position maps to its
     * advert.
     */
    private final List<RealAdvertListBean> mAdverts = new ArrayList<>();

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // Six sections in four columns: the grid shows a first row of four and a second row of
        // two.
        addClassify(R.string.home_classify_shop, R.mipmap.ico_home_shop, GoodsContainerActivity.class);
        addClassify(R.string.home_classify_knowledge, R.mipmap.ico_home_knowledge, KownledgeContainerActivity.class);
        addClassify(R.string.home_classify_info, R.mipmap.ico_home_info, InfoActivity.class);
        addClassify(R.string.home_classify_qa, R.mipmap.ico_home_qa, QAListActivity.class);
        addClassify(R.string.home_classify_activities, R.mipmap.ico_home_activities, ActivitiesActivity.class);
        addClassify(R.string.mengbang, R.mipmap.ico_home_circle_rank, com.evratix.thinksnsplus.modules.home.find.circle.CircleRankActivity.class);
        mRvTopClassify.setLayoutManager(new GridLayoutManager(getContext(), CLASSIFY_SPAN_COUNT));
        HomTopClassifyAdapter adapter = new HomTopClassifyAdapter(getContext(), R.layout.item_home_top_classify, mClassifyList);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position is the index addClassify assigned, so it picks the matching target
                // activity.
                startActivity(new Intent(mActivity, mClassifyTargets.get(position)));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRvTopClassify.setAdapter(adapter);
        mTopBanner.setImageLoader(new BannerImageLoaderUtil());
        // The banner reports the index of the shown image, which is also that advert's index in
        // mAdverts.
        mTopBanner.setOnBannerListener(position -> {
            RealAdvertListBean advert = mAdverts.get(position);
            // The advert's image link and its title are handed to handleAdervtClick with the
            // hosting activity.
            RealAdvertListBean.handleAdervtClick(mActivity, advert.getAdvertFormat().getImage().getLink(), advert.getTitle());
        });
    }

    /**
     * Appends one label and its target together, keeping both lists the same length and order.
     */
    private void addClassify(int nameRes, int iconRes, Class<? extends Activity> target) {
        mClassifyList.add(new HomeTopClassifyBean(getString(nameRes), iconRes));
        mClassifyTargets.add(target);
    }

    @Override
    protected void initData() {
        showBannerAdverts();
    }

    /**
     * Shows the home banner's adverts that the app stored at start; the banner hides when there are
     * none.
     */
    private void showBannerAdverts() {
        // Cleared first so that a repeat call replaces the adverts rather than adding to them.
        mAdverts.clear();
        AllAdverListBean space = new AllAdvertListBeanGreenDaoImpl(mActivity.getApplication()).getHomeBannerAdvert();
        // A missing space or a missing advert list leaves mAdverts empty, and the banner is then
        // hidden.
        if (space != null && space.getMRealAdvertListBeen() != null) {
            mAdverts.addAll(space.getMRealAdvertListBeen());
        }
        List<Object> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Builds images and titles in mAdverts order, keeping the three lists index-aligned.
        for (RealAdvertListBean advert : mAdverts) {
            RealAdvertListBean.ImageAdvert image = advert.getAdvertFormat().getImage();
            // An advert carries its picture as a URL or inline as base64 PNG data.
            images.add(TextUtils.isEmpty(image.getImage()) ? "data:image/png;base64," + image.getBase64Image() : image.getImage());
            titles.add(advert.getTitle());
        }
        // With no images the banner is hidden, but it is still given the empty lists and started.
        mTopBanner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        mTopBanner.setImages(images);
        mTopBanner.setBannerTitles(titles);
        // Renders the images and titles set just above.
        mTopBanner.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the fragment is started. The matching stop in onStop pauses
        // it.
        mTopBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTopBanner.stopAutoPlay();
    }
}
