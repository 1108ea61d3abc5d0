/*
 * Fetches, creates, edits and collects Q&A items through QAClient, returning Observables that
 * subscribe on the Rx IO scheduler and emit on the Android main thread. The client arrives by
 * field injection after construction, so the injector must fill it before any method runs. Each
 * method forwards its arguments unchanged, and getQAs adds defaults for its many optional filters.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.beans.qa.QACreatReqeustBean
import com.evratix.thinksnsplus.data.source.remote.QAClient

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Describe 问答相关数据管理仓库
 */
class QARepository @Inject constructor() {
    /**
     * Field injection into a lateinit property: calling any method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var qaClient: QAClient

    fun collectQA(id: Int): Observable<Any> {
        return qaClient.collect(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun createQA2(qaCreatReqeustBean: QACreatReqeustBean): Observable<QABean> {
        return qaClient.createQA(qaCreatReqeustBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun delCollectQA(id: Int): Observable<Any> {
        return qaClient.delCollect(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun editQA2(id: Int, qaCreatReqeustBean: QACreatReqeustBean): Observable<QABean> {
        return qaClient.editQA(id, qaCreatReqeustBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only offset is required; limit defaults to TSListFragment.DEFAULT_PAGE_SIZE and order to
     * "comments_count". Passing null explicitly for either overrides the default and sends null to
     * the client.
     */
    fun getQAs(id: String? = null, authorId: Long? = null, categoryId: String? = null, trashed: String? = null, recommend: Int? = null, keyword: String? = null, liked: String? = null, favorited: String? = null, listType: String? = null, offset: Int, limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE, order: String? = "comments_count", with: String? = null): Observable<List<QABean>> {
        return qaClient.getQAs(id, authorId, categoryId, trashed, recommend, keyword, liked, favorited, listType, offset, limit, order, with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Forwards to the client's getQAyId with the same id.
     */
    fun getQAById(id: Int): Observable<QABean> {
        return qaClient.getQAyId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
