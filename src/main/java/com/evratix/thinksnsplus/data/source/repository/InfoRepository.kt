/*
 * Thin repository over InfoClient for information items: listing them, fetching one, reading
 * categories, and liking, favoriting, sharing and reporting, plus removing a like or favorite.
 * Each method returns the client's Observable with the request subscribed on Schedulers.io() and
 * results and errors observed on the Android main thread. It implements no interface, so callers
 * depend on this class directly.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.ReportResultBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean
import com.evratix.thinksnsplus.data.source.remote.InfoClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class InfoRepository @Inject constructor(serviceManager: ServiceManager)  {

    /**
     * Obtained from ServiceManager once at construction and shared by all methods.
     */
    private val infoClient: InfoClient = serviceManager.getInfoClient()

    fun deleteFavoriteInfo(id:Long): Observable<Any> {
        return infoClient.deleteFavoriteInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteLikedInfo(id:Long): Observable<Any> {
        return infoClient.deleteLikedInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun favoriteInfo(id:Long): Observable<Any> {
        return infoClient.favoriteInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * with is non-null here, so every caller must supply a value for it.
     */
    fun getInfo(id:Long, with:String): Observable<InfoBean> {
        return infoClient.getInfo(id, with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Passes null for both of the client's arguments, and no parameter here lets a caller set
     * them.
     */
    fun getInfoCategories(): Observable<MutableList<InfoCategoriesBean>> {
        return infoClient.getInfoCategories(null,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * All thirteen parameters default to null, so callers set only what they need by name. For
     * example, getInfos(categoryId = "3", offset = 0, limit = 20) leaves the other ten null.
     * Values are then forwarded by position, and many of them share the type String?, so
     * reordering either list would still compile while sending values to the wrong client
     * parameters.
     */
    fun getInfos(ids: String?=null,
                 authorId: String?=null,
                 categoryId: String?=null,
                 keyword: String?=null,
                 liked: String?=null,
                 offset: Int?=null,
                 limit: Int?=null,
                 order: String?=null,
                 page: Int?=null,
                 with: String?=null,
                 recommend: Int?=null,
                 favorited: String?=null,
                 listType: String?=null):
                 Observable<MutableList<InfoBean>> {
        return infoClient.getInfos(ids, authorId,categoryId,keyword,liked,offset,limit, order,page,with,recommend,favorited,listType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun likedInfo(id:Long): Observable<Any> {
        return infoClient.likedInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the other actions, id is a String here and reason may be null, and the result is a
     * ReportResultBean rather than Any.
     */
    fun reportInfo(id:String, reason:String?): Observable<ReportResultBean> {
        return infoClient.reportInfo(id,reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun shareInfo(id:Long): Observable<Any> {
        return infoClient.shareInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
