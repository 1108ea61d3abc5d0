package com.evratix.thinksnsplus.modules.shop.goods.search

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import butterknife.BindView

import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment

/**
 * Search variant of the goods pager: the goods search history shows until the first search; that
 * search loads the categories, and each category's list then shows the goods matching the words.
 */
class SearchGoodsContainerViewPagerFragment : GoodsContainerViewPagerFragment(), IHistoryCententClickListener {

    /**
     * Holds the search history. It is hidden once a search runs and never shown again on this
     * page.
     */
    @BindView(R.id.fragment_container)
    lateinit var mHistoryFrame: FrameLayout

    /**
     * The words last searched; lists made after the search start with them.
     */
    private var keyword: String = ""

    override fun getBodyLayoutId(): Int = R.layout.fragment_search_goods_list_viewpager

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The history goes in before any search, so it fills the page until the first one.
        addHistoryFragment()
        // The subscription is tied to the fragment's lifecycle, so it ends when the view goes.
        RxTextView.editorActionEvents(mFragmentGoodsSearchEdittext)
                .compose(bindToLifecycle<TextViewEditorActionEvent>())
                .subscribe { onEditorAction(it) }
    }

    /**
     * Nothing loads before the first search.
     */
    override fun initData() {
    }

    private fun addHistoryFragment() {
        val fragment = SearchHistoryFragment.newInstance(SearchModel.HISTORY_MODE_GOODS.value)
        // Taps on history entries come back through onContentClick.
        fragment.setHistoryContentClickListener(this)
        ActivityUtils.addFragmentToActivity(childFragmentManager, fragment, R.id.fragment_container)
    }

    private fun onEditorAction(event: TextViewEditorActionEvent) {
        // Only the keyboard's search action searches; other editor actions are ignored.
        if (event.actionId() == EditorInfo.IME_ACTION_SEARCH) {
            val text = mFragmentGoodsSearchEdittext.text.toString()
            // Words of spaces only are not searched.
            if (!TextUtils.isEmpty(text.trim())) {
                doSearch(text)
                DeviceUtils.hideSoftKeyboard(context, mFragmentGoodsSearchEdittext)
            }
        }
    }

    private fun doSearch(str: String) {
        if (TextUtils.isEmpty(str)) {
            return
        }
        // The words are stored before the categories load, because bindViewPager reads them for
        // each new list.
        keyword = str
        mHistoryFrame.visibility = View.GONE
        // The first search has no lists yet, so it loads the categories. Later searches go to the
        // lists already made.
        if (mFragmentList.isEmpty()) {
            loadCategories()
        } else {
            for (fragment in mFragmentList) {
                // Only pages that are goods list views take the words; any other page is skipped.
                if (fragment is GoodsListContract.View) {
                    fragment.doSearch(str)
                }
            }
        }
    }

    /**
     * Each category's list is made with the searched words already set, so its first load is the
     * search.
     */
    override fun bindViewPager() {
        for (bean in mGoodsCategories) {
            mTitles.add(bean.name)
            val fragment = GoodsListFragment.newInstance(bean)
            fragment.searchKeyWords = keyword
            mFragmentList.add(fragment)
        }
        mTsvToolbar.notifyDataSetChanged(mTitles)
        tsViewPagerAdapter.bindData(mFragmentList, mTitles.toTypedArray())
        // Keeps every page alive so a later search reaches each list. With 5 categories the limit
        // is 4; with 2 or fewer it is 1.
        mVpFragment.offscreenPageLimit = if (mTitles.size > 2) mTitles.size - 1 else 1
    }

    /**
     * A tapped history entry goes into the box and is searched.
     */
    override fun onContentClick(str: String?) {
        // A null or empty entry is ignored, leaving the box and the lists as they were.
        if (str == null || str.isEmpty()) {
            return
        }
        mFragmentGoodsSearchEdittext.setText(str)
        // Puts the cursor after the entry's last character.
        mFragmentGoodsSearchEdittext.setSelection(str.length)
        doSearch(str)
    }

    companion object {
        fun newInstance(): SearchGoodsContainerViewPagerFragment = SearchGoodsContainerViewPagerFragment()
    }
}
