/*
 * Reads the search mode from its arguments in onCreate, builds a list in initView whose adapter
 * shares mHistory, and fills that list from the local history store in initData. Because the
 * adapter holds the same list object, initData clears and refills it in place, then notifies the
 * adapter. The title is hidden while no saved word matches the mode. A tap on a word goes to the
 * listener set from outside and is dropped when none is set.
 */
package com.evratix.thinksnsplus.modules.search.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The past search words of one search mode, the latest first; tapping one hands it to the
 * listener, which searches it.
 */
public class SearchHistoryFragment extends TSFragment<IBasePresenter> {

    public static final String BUNDLE_KEY_TYPE = "bundle_search_history_type";

    /**
     * Backs the adapter directly, so it must be changed in place; replacing it would leave the
     * list showing the old words.
     */
    private final List<String> mHistory = new ArrayList<>();
    private IHistoryCententClickListener mHistoryContentClickListener;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int mType;

    /**
     * @param type the search mode whose words are listed, a SearchModel value
     */
    public static SearchHistoryFragment newInstance(int type) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setHistoryContentClickListener(IHistoryCententClickListener listener) {
        mHistoryContentClickListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(BUNDLE_KEY_TYPE);
        }
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_history;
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
        RecyclerView list = rootView.findViewById(R.id.rv_search_history);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds mHistory itself, which stays empty until initData fills it.
        list.setAdapter(new CommonAdapter<String>(getContext(), R.layout.item_search_history, mHistory) {
            @Override
            protected void convert(ViewHolder holder, String word, int position) {
                holder.setText(R.id.tv_search_history_content, word);
                // The listener is read when the tap happens, so one set after the list is built
                // still gets taps.
                holder.getConvertView().setOnClickListener(v -> {
                    if (mHistoryContentClickListener != null) {
                        mHistoryContentClickListener.onContentClick(word);
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // Loads saved entries of every mode; the loop below keeps only this fragment's mode.
        List<SearchHistoryBean> saved = new SearchHistoryBeanGreenDaoImpl(mActivity.getApplication()).getMultiDataFromCache();
        mHistory.clear();
        // Words are kept in the order searched, so the list is read from the end.
        for (int i = saved.size() - 1; i >= 0; i--) {
            // Saved [a(0), b(1), c(0)] with mode 0 gives ["c", "a"].
            if (saved.get(i).getType() == mType) {
                mHistory.add(saved.get(i).getContent());
            }
        }
        // Uses mRootView and the adapter set in initView, so it must run after the view is built.
        mRootView.findViewById(R.id.tv_search_history_title).setVisibility(mHistory.isEmpty() ? View.GONE : View.VISIBLE);
        ((RecyclerView) mRootView.findViewById(R.id.rv_search_history)).getAdapter().notifyDataSetChanged();
    }
}
