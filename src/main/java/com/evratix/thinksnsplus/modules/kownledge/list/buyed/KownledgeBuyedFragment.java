/*
 * Shows the knowledge the signed-in user bought as a paged list. While its view is set up it
 * builds its Dagger component from the app's component, with this fragment as the view, and it
 * refreshes from the server each time it is shown.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListAdapter;

import javax.inject.Inject;

/**
 * The knowledge the signed-in user bought, as a paged list.
 */
public class KownledgeBuyedFragment extends TSListFragment<KownledgeBuyedContract.Presenter, KownledgeBean>
        implements KownledgeBuyedContract.View {

    @Inject
    KownledgeBuyedPresenter mKownledgeBuyedPresenter;

    public static KownledgeBuyedFragment newInstance() {
        return new KownledgeBuyedFragment();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.kownledge_buyed);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // No page is kept locally, so each visit loads the first page from the server.
        return true;
    }

    @Override
    protected void setLeftClick() {
        mActivity.finish();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter shares mListDatas with the list base, so pages added there show here.
        return new KownledgeListAdapter(getContext(), mListDatas);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Runs after super.initView, and injects the presenter with this fragment as its view.
        DaggerKownledgeBuyedPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .kownledgeBuyedPresenterModule(new KownledgeBuyedPresenterModule(this))
                .build()
                .inject(this);
    }
}
