/*
 * Adds keyword search to the knowledge category pager. A search history list covers the pager
 * until a search runs, and then every category list fragment gets the keyword. A search starts
 * from the keyboard's search key on the edit text or from a tapped history entry, and both paths
 * end in doSearch. doSearch stores the keyword and hides the history frame. If no pages exist yet,
 * it calls loadCategories, and setupViewPager applies the stored keyword once it builds one list
 * per category.
 */
package com.evratix.thinksnsplus.modules.kownledge.search

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment

class SearchKownContainerViewPagerFragment : KownledgeContainerViewPagerFragment(), IHistoryCententClickListener {

    companion object {
        fun newInstance(): SearchKownContainerViewPagerFragment = SearchKownContainerViewPagerFragment()
    }

    @BindView(R.id.fragment_container)
    lateinit var mHistoryFrame: FrameLayout

    /**
     * Starts empty and is only assigned non-empty strings, so the keyword!! in setupViewPager
     * cannot throw.
     */
    private var keyword: String? = ""

    override fun initListener() {
    }

    /**
     * Only pages that implement the list view contract get the keyword, and other fragments in
     * mFragmentList are skipped.
     */
    private fun searchListFragments(str: String) {
        for (fragment in mFragmentList) {
            if (fragment is KownledgeListContract.View) {
                (fragment as KownledgeListContract.View).doSearch(str)
            }
        }

    }

    /**
     * Shows history in goods mode inside the frame bound to mHistoryFrame and sends taps back to
     * onContentClick. The fragment must be attached to an activity, or activity!! throws.
     */
    private fun addHistoryFragment() {
        val fragment = SearchHistoryFragment.newInstance(SearchModel.HISTORY_MODE_GOODS.value)
        fragment.setHistoryContentClickListener(this)
        ActivityUtils.addFragmentToActivity(activity!!.supportFragmentManager, fragment, R.id.fragment_container)
    }

    private fun onEditorAction(event: TextViewEditorActionEvent) {
        // Other IME actions are ignored. Text made only of spaces is rejected, but the untrimmed
        // text is passed on to doSearch.
        if (event.actionId() == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(view?.findViewById<DeleteEditText>(R.id.fragment_goods_search_edittext)!!.text.toString().trim())) {
                doSearch(view?.findViewById<DeleteEditText>(R.id.fragment_goods_search_edittext)!!.text.toString())
                // 隐藏软键盘
                DeviceUtils.hideSoftKeyboard(context, view?.findViewById(R.id.fragment_goods_search_edittext))
            }
        }
    }

    private fun doSearch(str: String) {
        // 先检查内容为不为空
        if (TextUtils.isEmpty(str)) {
            return
        }
        keyword = str
        // 关闭历史记录 显示搜索记录
        mHistoryFrame.visibility = View.GONE
        // With no pages yet, the search waits: setupViewPager applies the keyword stored above
        // when the pages are built.
        if (mFragmentList.isEmpty()) {
            loadCategories()
        } else {
            searchListFragments(str)
        }
    }


    override fun setupViewPager() {
        for (bean in categories) {
            titles.add(bean.name)
            mFragmentList.add(KownledgeListFragment.newInstance(bean, 3))
        }

        mTsvToolbar.notifyDataSetChanged(titles)
        tsViewPagerAdapter.bindData(mFragmentList, titles.toTypedArray())
        // Keeps every other page alive next to the current one, so 4 categories give a limit of 3.
        mVpFragment.offscreenPageLimit = titles.size - 1
        // 设置搜索关键字
        searchListFragments(keyword!!)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_kown_list_viewpager
    }


    override fun initView(rootView: View) {
        super.initView(rootView)
        addHistoryFragment()
        RxTextView.editorActionEvents(view?.findViewById<TextView>(R.id.fragment_goods_search_edittext))
                .subscribe { onEditorAction(it) }
        view?.findViewById<ImageView>(R.id.iv_pub_kown)!!.visibility = View.GONE
    }

    override fun initData() {
    }

    /**
     * A tapped entry is written into the field with the cursor at its end and then searched like
     * typed text. Null or empty entries do nothing.
     */
    override fun onContentClick(str: String?) {
        if (str == null || str.isEmpty()) return
        view?.findViewById<DeleteEditText>(R.id.fragment_goods_search_edittext)!!.setText(str)
        view?.findViewById<DeleteEditText>(R.id.fragment_goods_search_edittext)!!.setSelection(str.length)
        doSearch(str)
    }


}
