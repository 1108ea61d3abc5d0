/*
 * A search-results variant of the info list that stays idle until search text arrives, then
 * reloads the list for each new query. onEditChanged stores the text in searchContent and starts a
 * refresh. onNetResponseSuccess runs the base handling, tells the optional success listener, and
 * recolours the list background after a first-page load. The overrides turn off cache reads, the
 * request on entry, the empty tip and the initial auto load, so only edits trigger requests.
 */
package com.evratix.thinksnsplus.modules.infomation.search

import android.os.Bundle

import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

class SearchInfoListFragment : InfoListFragment(), ISearchListener{

    private var mSearchSuccessListener: ISearchSuceesListener? = null

    companion object {
        fun newInstance(): SearchInfoListFragment {
            val bundle = Bundle()
            // The category id -2L is passed to the base list under this key exactly as given.
            bundle.putLong("bundle_categores_id", -2L)
            val fragment = SearchInfoListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onEditChanged(text: String?) {
        // Plain equality, so two nulls count as a repeat: typing "abc" and then sending "abc"
        // again skips the second request.
        if (text == searchContent) {
            return // 重复可以不请求
        }
        searchContent = text
        // Refreshes directly when the layout state flag isOpening is set, and otherwise triggers the
        // layout's own auto refresh.
        if (mRefreshlayout.state.isOpening){

            onRefresh(mRefreshlayout)

        }else{
            mRefreshlayout.autoRefresh()

        }

    }

    override fun onNetResponseSuccess(data: List<InfoBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // Fires on every successful page, load-more included, with the query that produced it.
        mSearchSuccessListener?.onSearchSucees(searchContent)
        // Only a refresh, which replaces the list, changes the background: white when no results
        // came back, bgColor otherwise.
        if (!isLoadMore) {
            if (data.isEmpty()) {
                mRvList.setBackgroundResource(com.evratix.thinksnsplus.R.color.white)
            } else {
                mRvList.setBackgroundResource(com.evratix.thinksnsplus.R.color.bgColor)
            }
        }
    }

    fun setSearchSuccessListener(listener: ISearchSuceesListener) {
        mSearchSuccessListener = listener
    }

    override fun isRefreshEnable(): Boolean {
        return true
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
    }

    override fun onInitEmpty() {
    }

    override fun showTipNotEmptyView(): Boolean {
        return false
    }

    override fun autoLoadInitData(): Boolean {
        return false
    }
}
