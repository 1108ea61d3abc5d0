/*
 * Shows a circle ranking for one page type, splitting one response three ways: the first three
 * entries fill fixed header slots, the rest go to the list adapter, and the user's own circles
 * scroll in a LimitScrollerView. newInstance stores the page type in the arguments. initView
 * injects the presenter and reads that type before calling super.initView. The presenter fetches
 * the data and calls back onNetResponseSuccess and updateMyCatList. The page type also picks the
 * tip strings here. A parent fragment that implements onDataLoadedListener is handed to the
 * presenter through getOnloadListener.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.load.model.GlideUrl;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CircleRankListFragment extends TSListFragment<CircleRankListContract.Presenter, CircleRankListBean>
        implements CircleRankListContract.View {

    /**
     * Argument key shared by newInstance, which writes the page type, and initView, which reads it
     * back.
     */
    private static final String PAGE_TYPE_KEY = "bundle_page_type";

    /**
     * Filled by the Dagger component built in initView.
     */
    @Inject
    public CircleRankListPresenter presenter;

    @BindView(R.id.limitScroll)
    public LimitScrollerView mLimitScrollerView;

    /**
     * The code here and in the presenter checks for "24hours", "week", "month" and "city"; any
     * other value falls into the default branches.
     */
    private String pageType;

    /**
     * Stays null unless the parent fragment implements the interface; the presenter checks for
     * null before each call.
     */
    private onDataLoadedListener dataLoadedListener;
    private MyCatScrollAdapter myCatAdapter;

    /**
     * 金币的展示文字
     */
    private String goldName = "";

    /**
     * Use this factory: initView reads the page type from the arguments, and getArguments()
     * returns null if none were set.
     */
    public static CircleRankListFragment newInstance(String pageType) {
        CircleRankListFragment circleRankListFragment = new CircleRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PAGE_TYPE_KEY, pageType);
        circleRankListFragment.setArguments(bundle);
        return circleRankListFragment;
    }


    @Override
    public boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    public void initView(View rootView) {
        if (getParentFragment() instanceof onDataLoadedListener) {
            dataLoadedListener = (onDataLoadedListener) getParentFragment();
        }
        // Injection has to finish before anything touches the presenter, including the getGoldName
        // call further down.
        DaggerCircleRankListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .circleRankListPresenterModule(new CircleRankListPresenterModule(CircleRankListFragment.this))
                .build().inject(this);
        pageType = getArguments().getString(PAGE_TYPE_KEY);
        super.initView(rootView);
        mRlListContainer.setBackgroundResource(R.color.transparent);
        // The scroller adapter is attached here, before any updateMyCatList call, because setDatas
        // starts scrolling on mLimitScrollerView.
        myCatAdapter = new MyCatScrollAdapter();
        mLimitScrollerView.setDataAdapter(myCatAdapter);

        // Read once; bindTopRanks formats each header tip with this name.
        goldName = mPresenter.getGoldName();
        mRlListContainer.setBackgroundResource(R.color.white);
    }


    @Override
    public CommonAdapter<CircleRankListBean> getAdapter() {
        // Shares mListDatas with the base list, so its rows are only what onNetResponseSuccess
        // passes on, meaning ranks four and below.
        CircleRankListAdapter commonAdapter = new CircleRankListAdapter(getContext(), R.layout.item_circle_rank_list, mListDatas);
        return commonAdapter;
    }

    @Override
    public void onDestroyView() {
        if (mLimitScrollerView != null) {
            // Stops the automatic scrolling that setDatas started, while the view still exists.
            mLimitScrollerView.cancel();
        }
        super.onDestroyView();
    }

    /**
     * 先显示三个，然后再显示其他的
     *
     * @param listData
     * @param isLoadMore if is loadmore data
     */
    @Override
    public void onNetResponseSuccess(@NonNull List<CircleRankListBean> listData, boolean isLoadMore) {
        // With 10 entries, indexes 0 to 2 fill the header and the 7 entries from index 3 go to the
        // list. With 3 or fewer, all of them go to the header and the list gets an empty list.
        // subList returns views of listData, not copies.
        if (listData.size() > 3) {
            bindTopRanks(listData.subList(0, 3));
            super.onNetResponseSuccess(listData.subList(3, listData.size()), isLoadMore);
        } else {
            bindTopRanks(listData);
            super.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
        }
        // Runs on both paths, after the header and the list have been filled.
        closeLoadingView();
    }

    /**
     * 前三名特殊处理
     *
     * @param listData 数据
     */
    private void bindTopRanks(@NonNull final List<CircleRankListBean> listData) {
        // The header avatars use their own dp70 size, separate from the row logo size in
        // CircleRankListAdapter.
        int logoSize = getResources().getDimensionPixelOffset(R.dimen.dp70);
        for (int i = 0; i < listData.size(); i++) {
            // Ids are looked up by name, so for i = 1 this resolves "iv_rank2_container". The
            // layout must define these names for ranks 1 to 3. With fewer than three entries, the
            // unused slots are not touched.
            int containerId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_container", "id", getContext());
            int avatarId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_avatar", "id", getContext());
            int nameId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_name", "id", getContext());
            int tipId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_tip", "id", getContext());
            int goldId = UIUtils.getResourceByName("iv_rank" + (i + 1) + "_gold", "id", getContext());

            // A null logo loads an empty string instead of a resized URL.
            if (listData.get(i).getTopic().getLogo() != null) {
                GlideUrl imageResizeGlideUrl = ImageUtils.getImageResizeGlideUrl(listData.get(i).getTopic().getLogo().getVendor(), listData.get(i).getTopic().getLogo()
                        .getUrl(), logoSize, logoSize, 100);
                ImageUtils.loadImageDefault((ImageView) getView().findViewById(avatarId), imageResizeGlideUrl);
            } else {
                ImageUtils.loadImageDefault((ImageView) getView().findViewById(avatarId), "");
            }
            ((TextView) getView().findViewById(nameId)).setText(listData.get(i).getTopic().getName());

            String tip = "";
            // "24hours" and "city" share the hours format. Switching on a String throws
            // NullPointerException if pageType is null.
            switch (getPageType()) {
                case "week":
                    tip = getString(R.string.seven_days_get_gold_format, goldName);
                    break;
                case "month":
                    tip = getString(R.string.mounth_days_get_gold_format, goldName);
                    break;
                case "24hours":
                case "city":
                    tip = getString(R.string.hours_get_gold_format, goldName);
                    break;
                default:
                    tip = getString(R.string.total_get_gold_format, goldName);
                    break;
            }
            ((TextView) getView().findViewById(tipId)).setText(tip);
            ((TextView) getView().findViewById(goldId)).setText(listData.get(i).getTotal());
            // 点击处理
            int finalI = i;
            // The final copy of the index lets the lambda capture it. Taps are throttled to one
            // per second.
            RxView.clicks(getView().findViewById(containerId))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> onTopRankClicked(listData, finalI, aVoid));
        }
    }

    private void onTopRankClicked(@NonNull List listData, int i, Void aVoid) {
        // The raw List is cast back to CircleRankListBean to read the topic id.
        CircleDetailActivity.startCircleDetailActivity(mActivity, ((CircleRankListBean) listData.get(i)).getTopic().getId());
    }

    public void requestInitialData() {
        // Asks for the first page from DEFAULT_PAGE_MAX_ID as a fresh load rather than a
        // load-more.
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        // Paired with the presenter's requestCacheData, which always reports a null cache result.
        return true;
    }


    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_circle_rank_list;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean isNeedRefreshAnimation() {
        return false;
    }

    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void updateMyCatList(List<CircleRankListBean> circleRankListBeans) {
        // 为空直接 return
        if (circleRankListBeans == null) {
            // The presenter passes my_topics as received, so a null value leaves the scroller's
            // current data in place.
            return;
        }
        myCatAdapter.setDatas(circleRankListBeans);
    }

    @Override
    public onDataLoadedListener getOnloadListener() {
        return dataLoadedListener;
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    /**
     * Feeds the user's own circles to the LimitScrollerView. datas is null until setDatas is
     * called, and getCount reports 0 until then.
     */
    public class MyCatScrollAdapter implements LimitScrollerView.LimitScrollAdapter {

        private List<CircleRankListBean> datas;

        /**
         * Replaces the whole list and restarts scrolling, so mLimitScrollerView must already be
         * bound.
         */
        public void setDatas(List<CircleRankListBean> datas) {
            this.datas = datas;
            mLimitScrollerView.startScroll();
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public View getView(int position) {
            // Returns null once the activity is gone, so no view is inflated against a destroyed
            // context.
            if (mActivity == null || mActivity.isDestroyed()) {
                return null;
            }
            //设置条目的界面
            View convertView = LayoutInflater.from(mActivity).inflate(R.layout.limit_mycircle_scroller_item, null, false);
            ImageView headImg = (ImageView) convertView.findViewById(R.id.iv_head);
            TextView nameText = (TextView) convertView.findViewById(R.id.tv_name);
            TextView msgText = (TextView) convertView.findViewById(R.id.tv_msg);
            final CircleRankListBean data = datas.get(position);
            convertView.setTag(data);
            // A null logo is passed as an empty URL.
            ImageUtils.loadRoundImageDefault(headImg, data.getTopic().getLogo() == null ? "" : data.getTopic().getLogo().getUrl(),
                    getResources().getDimensionPixelSize(R.dimen.spacing_tiny),
                    getResources().getDimensionPixelSize(R.dimen.mengbang_bottom_icon_size),
                    getResources().getDimensionPixelSize(R.dimen.mengbang_bottom_icon_size));
            nameText.setText(data.getTopic().getName());
            String tip = "";
            // Here "city" has its own format, unlike in bindTopRanks. Unknown types reuse the
            // 24-hour format with the rank filled in.
            switch (getPageType()) {
                case "24hours":
                    tip = getString(R.string.mycircle_rank_tip_24hour_format, data.getRank());
                    break;
                case "week":
                    tip = getString(R.string.mycircle_rank_tip_week_format, data.getRank());
                    break;
                case "month":
                    tip = getString(R.string.mycircle_rank_tip_month_format, data.getRank());
                    break;
                case "city":
                    tip = getString(R.string.mycircle_rank_tip_city_format, data.getRank());
                    break;
                default:
                    tip = getString(R.string.mycircle_rank_tip_24hour_format, data.getRank());
                    break;
            }
            msgText.setText(tip);
            // The name, avatar and tip each open the same circle's detail screen, and each is
            // throttled separately to one tap per second.
            RxView.clicks(nameText).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> onNameClicked(data, aVoid));
            RxView.clicks(headImg).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> onAvatarClicked(data, aVoid));
            RxView.clicks(msgText).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> onTipClicked(data, aVoid));
            return convertView;
        }

        private void onTipClicked(CircleRankListBean data, Void aVoid) {
            CircleDetailActivity.startCircleDetailActivity(mActivity, data.getTopic().getId());

        }

        private void onAvatarClicked(CircleRankListBean data, Void aVoid) {
            CircleDetailActivity.startCircleDetailActivity(mActivity, data.getTopic().getId());
        }

        private void onNameClicked(final CircleRankListBean data, Void aVoid) {
            CircleDetailActivity.startCircleDetailActivity(mActivity, data.getTopic().getId());
        }
    }

    /**
     * 数据加载完接口
     */
    public interface onDataLoadedListener {
        /**
         * Called by the presenter after a successful response, but only when the page type is
         * "24hours".
         */
        void onDataLoaded();

        /**
         * Called on an exception, again only for the "24hours" page type.
         */
        void onDataLoadedException(Throwable throwable);

        /**
         * Called with the server's message and code when the request fails, only for "24hours".
         */
        void onDataLoadedFail(String msg, int code);
    }
}
