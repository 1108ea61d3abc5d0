package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.thinksnsplus.modules.personal_center.container.OnUserInfoChangeLisener;
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * @Describe 个人中心: a page of the personal center container, the user's dynamics (with
 * "classify_data", those of that category), paged by the last dynamic's id. The first page loads
 * the user and hands them up to the container, and follows or unfollows them for it.
 */
public class PersonalCenterFragment extends TSListFragment<PersonalCenterContract.Presenter, DynamicDetailBean>
        implements PersonalCenterContract.View {

    /**
     * Key of the user parcel; startToPersonalCenter puts it into the activity's extras.
     */
    public static final String PERSONAL_CENTER_DATA = "personal_center_data";

    private UserInfoBean mUserInfoBean;
    private ClassifyBean mClassifyBean;
    /** Whether the container has had the user once: it adds its pages on each one it gets. */
    private boolean mUserHandedOn;

    public static PersonalCenterFragment newInstance(Bundle bundle) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Opens the user's personal center. */
    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PERSONAL_CENTER_DATA, userInfoBean);
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof android.app.Activity)) {
            // An activity cannot be started from a non-activity context without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPersonalCenter(Context context, UserInfoBean userInfoBean) {
        // Same as startToPersonalCenter.
        startToPersonalCenter(context, userInfoBean);
    }

    public static void openPersonalCenter(Context context, UserInfoBean userInfoBean) {
        // Same as startToPersonalCenter.
        startToPersonalCenter(context, userInfoBean);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either may be null when there are no arguments or nothing under the key; getUserId and
        // getTopClassifyId then return null.
        mUserInfoBean = getArguments() == null ? null : getArguments().getParcelable(PERSONAL_CENTER_DATA);
        mClassifyBean = getArguments() == null ? null : getArguments().getParcelable("classify_data");
        // Built by hand rather than by a component. Its members are set in the same order a
        // component uses: context, setup, then repository.
        PersonalCenterPresenter presenter = new PersonalCenterPresenter(this);
        BasePresenter_MembersInjector.injectMContext(presenter, AppApplication.getContext());
        BasePresenter_MembersInjector.injectSetup(presenter);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter,
                new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager()));
        // The container shows the first page's user and is joined to the same presenter.
        if (mClassifyBean == null && getParentFragment() instanceof PersonalCenterContainerFragment) {
            ((PersonalCenterContainerFragment) getParentFragment()).setPresenter(presenter);
        }
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<DynamicDetailBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        DynamicListBaseItem item = new DynamicListBaseItem(getContext());
        // The container shows a dynamic's comments.
        item.setOnCommentClickListener((v, dynamic) -> {
            // Only when the parent can show comments. The index is the dynamic's place in this
            // page's list, or -1 if it is not there.
            if (getParentFragment() instanceof DynamicFragment.OnCommentClickListener) {
                ((DynamicFragment.OnCommentClickListener) getParentFragment()).showCommentView(dynamic, mListDatas.indexOf(dynamic), null);
            }
        });
        item.setOnLikeClickListener((dynamic, adapterPosition) -> mPresenter.handleLike(dynamic));
        adapter.addItemViewDelegate(item);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions count the header rows. With one header, position 3 is
                // mListDatas.get(2); taps on the header or footer fall outside the range and are
                // ignored.
                int index = position - mHeaderAndFooterWrapper.getHeadersCount();
                if (index >= 0 && index < mListDatas.size()) {
                    DynamicFragment.startDynamicDetail(getActivity(), mListDatas.get(index), index, false);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // False leaves the long press unhandled.
                return false;
            }
        });
        return adapter;
    }

    /**
     * The cursor of the next page: the id of the last dynamic.
     */
    @Override
    protected Long getMaxId(@NonNull List<DynamicDetailBean> data) {
        // An empty page gives DEFAULT_PAGE_MAX_ID; otherwise the last item's id is used, so ids
        // 90, 85, 80 give 80.
        return data.isEmpty() ? DEFAULT_PAGE_MAX_ID : data.get(data.size() - 1).getId();
    }

    @Override
    public Long getUserId() {
        return mUserInfoBean == null ? null : mUserInfoBean.getUser_id();
    }

    @Override
    public Integer getTopClassifyId() {
        return mClassifyBean == null ? null : mClassifyBean.getId();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first page (no category) loads the user for the container.
        if (mUserInfoBean != null && mClassifyBean == null) {
            // Category pages never load the user; only the first page does, and only when the
            // arguments carry a user.
            setLoadingViewHolderClick();
        }
    }

    /** Loads the user's info again from the server. */
    @Override
    public void setLoadingViewHolderClick() {
        // Needs a user with an id; otherwise nothing is requested and the load view stays as it
        // is.
        if (mUserInfoBean != null && mUserInfoBean.getUser_id() != null) {
            mPresenter.requestUserInfo(mUserInfoBean.getUser_id());
        }
    }

    /**
     * The server's user goes up to the container: the first time, the whole of it (header and
     * pages); after that (a follow or unfollow, a load again), the follow state.
     */
    @Override
    public void onUserInfoLoaded(UserInfoBean userInfoBean) {
        // Kept so that the more menu and a later reload see the server's follow state.
        mUserInfoBean = userInfoBean;
        if (getParentFragment() instanceof OnUserInfoChangeLisener) {
            OnUserInfoChangeLisener container = (OnUserInfoChangeLisener) getParentFragment();
            // Later loads must not reach onUserInfoUpdate again, because each call there would add
            // the pages once more.
            if (!mUserHandedOn) {
                mUserHandedOn = true;
                container.onUserInfoUpdate(userInfoBean, false, false);
            } else {
                container.upDateUserFollowState(userInfoBean);
            }
        }
    }

    @Override
    public void onLoadError() {
        // Without the container as parent, the error shows on this page's own load view.
        if (getParentFragment() instanceof OnUserInfoChangeLisener) {
            ((OnUserInfoChangeLisener) getParentFragment()).onLoadError();
        } else {
            showLoadViewLoadError();
        }
    }

    @Override
    public void onUserFollowClick(View v, UserInfoBean userInfoBean) {
        // A null user is ignored.
        if (userInfoBean != null) {
            mPresenter.handleUserFollow(userInfoBean);
        }
    }

    /** The more menu offers to unfollow a followed user. */
    @Override
    public void showTopBarMorePopWindow() {
        // Only a followed user gets the menu. Confirming calls onUserFollowClick with the current
        // user and no view.
        if (mUserInfoBean != null && mUserInfoBean.isIs_friend()) {
            showDeleteTipPopupWindow(getString(R.string.personal_center_unfollow), () -> onUserFollowClick(null, mUserInfoBean), true);
        }
    }

    /** Nothing on this page takes back before the screen does. */
    public boolean backPressed() {
        return false;
    }
}
