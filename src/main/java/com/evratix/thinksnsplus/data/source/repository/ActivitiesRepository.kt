/*
 * Wraps each ActivitiesClient call for events, event categories and the interest and join logs in
 * the same threading chain. subscribeOn(Schedulers.io()) runs the subscription, and with it the
 * client's work, on an IO thread. observeOn(AndroidSchedulers.mainThread()) delivers onNext,
 * onError and onCompleted on the Android main thread, so subscribers can update views directly.
 * The client is taken from ServiceManager once at construction and shared by every method.
 * Arguments go through unchanged, so paging, filtering and null handling are left to the client.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesUserBean
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean
import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.repository.i.IActivitiesRepository
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ActivitiesRepository @Inject constructor(serviceManager: ServiceManager) : IActivitiesRepository {
    /**
     * Fetched once when the injector builds the repository, and reused by every method instead of
     * asking ServiceManager again.
     */
    private val activitiesClient: ActivitiesClient = serviceManager.getActivitiesClient()

    // 删除感兴趣的活动
    public fun deleteIntrestActivity(id:Long): Observable<Any> {
        return activitiesClient.deleteIntrestActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }



    /**
     * Pages through interest logs. offset is required, limit falls back to
     * TSListFragment.DEFAULT_PAGE_SIZE only when the argument is omitted, and an explicit null for
     * limit is forwarded as null. user_id, event_id and with default to null and are passed on as
     * they are. Like deleteIntrestActivity, it has no override, so the interface does not expose
     * it.
     */
    public fun getInterestedLogs(
            user_id: Long?=null,
            event_id: Int?=null,
            offset: Int,
            limit: Int?= TSListFragment.DEFAULT_PAGE_SIZE,
            with: String?= null): Observable<MutableList<ActivitiesUserBean>>
    {
        return activitiesClient.getInterestedLogs(user_id, event_id, offset, limit, with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
    override fun createActivity(publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean> {
        return activitiesClient.createActivity(publishActivityRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Follows the same defaults and paging rules as getInterestedLogs, but reads the join logs.
     */
    public fun getWangJoinLogs(
            user_id: Long?=null,
            event_id: Int?=null,
            offset: Int,
            limit: Int?= TSListFragment.DEFAULT_PAGE_SIZE,
            with: String?= null): Observable<MutableList<ActivitiesUserBean>>
    {
       return activitiesClient.getWangJoinLogs(user_id, event_id, offset, limit, with)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteActivity(id: Long): Observable<Any> {
        return activitiesClient.deleteActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun editActivity(id: Long, publishActivityRequestBean: PublishActivityRequestBean): Observable<ActivitiesBean> {
        return activitiesClient.editActivity(id, publishActivityRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Arguments are forwarded by position, so their order here must match the client's parameter
     * order. offset and page both accept Int values, and categoryId and userId are both Int?, so a
     * swapped pair would still compile but send values to the wrong parameters.
     */
    override fun getActivities(keyword: String?, categoryId: Int?, area: String?, offset: Int, limit: Int?, page: Int?, ob: String?, userId: Int?): Observable<MutableList<ActivitiesBean>> {
        return activitiesClient.getActivities(keyword, categoryId, area
                , offset, limit, page, ob, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getActivitiesCategories(keyword: String?, offset: Int, limit: Int?): Observable<MutableList<ActivitiesCategoryBean>> {
        return activitiesClient.getActivitiesCategories(keyword, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getActivitiesCategory(id: Long): Observable<ActivitiesCategoryBean> {
        return activitiesClient.getActivitiesCategory(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getActivity(id: Long): Observable<ActivitiesBean> {
        return activitiesClient.getActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun intrestActivity(id: Long): Observable<Any> {
        return activitiesClient.intrestActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun wantJoinActivity(id: Long): Observable<Any> {
        return activitiesClient.wantJoinActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
