package com.evratix.thinksnsplus.modules.shop.goods.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

/**
 * 搜索商品: hosts the search pager; each goods list of the pager makes its own presenter, so none
 * is injected here.
 */
class SearchGoodsContainerActivity : TSActivity<GoodsListPresenter, SearchGoodsContainerViewPagerFragment>() {

    /**
     * No extras are passed on: the search page starts empty.
     */
    override fun getFragment(): SearchGoodsContainerViewPagerFragment = SearchGoodsContainerViewPagerFragment.newInstance()

    /**
     * Left empty on purpose; see the class comment.
     */
    override fun componentInject() {
    }
}
