/*
 * Wraps the knowledge module's remote client so that callers get Observables already bound to
 * threads: each method passes its arguments unchanged to the KownledgeClient taken from
 * ServiceManager, runs subscription on the Rx IO scheduler and delivers results on the Android
 * main thread. The overrides satisfy IKownledgeRepository one-to-one, while the two extra methods
 * add default arguments and, for order lists, turn a zero cursor into no cursor. The repository
 * keeps no state besides the client reference, so calls are independent and may be made in any
 * order.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.SystemConfigBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.repository.i.IKownledgeRepository

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Dependencies arrive by constructor injection; ServiceManager is used only here, to read its
 * client once.
 */
class KownledgeRepository @Inject constructor(serviceManager: ServiceManager) : IKownledgeRepository {
    /**
     * The client is read when the repository is built, and every method shares that one reference.
     */
    private val kownledgeClient: KownledgeClient = serviceManager.kownledgeClient

    /**
     * subscribeOn(Schedulers.io()) moves subscription, and any work the client does on subscribe,
     * off the caller's thread onto the IO pool; observeOn(mainThread) then hands onNext, onError
     * and onCompleted to the Android main thread, so subscribers can update views directly. Every
     * method in this class repeats this same pair of calls.
     */
    override fun addChapter(sendChapterBean: SendChapterBean): Observable<ChapterBean> {
        return kownledgeClient.addChapter(sendChapterBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addKownledge(sendKownledgeBean: SendKownledgeBean): Observable<KownledgeBean> {
        return kownledgeClient.addKownledge(sendKownledgeBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null sort is forwarded as null; the repository supplies no default order.
     */
    override fun addKownledgeCategoty(name: String, sort: Int?): Observable<KownCategorysBean> {
        return kownledgeClient.addKownledgeCategoty(name, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The result is typed Any, so the repository imposes no shape on the response; the same holds
     * for the other Any-typed calls here.
     */
    override fun collectKownledge(kownledgeId: String): Observable<Any> {
        return kownledgeClient.collectKownledge(kownledgeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun createKownOrder(createKownRequestBean: CreateKownRequestBean): Observable<KownledgeOrderBean> {
        return kownledgeClient.createKownOrder(createKownRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun delChapter(chapterId: String): Observable<Any> {
        return kownledgeClient.delChapter(chapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    override fun delKownledge(kownledgeId: String): Observable<Any> {
        return kownledgeClient.delKownledge(kownledgeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    override fun delKownledgeCategory(categoryId: String): Observable<Any> {
        return kownledgeClient.delKownledgeCategory(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    override fun editKownledge(kownledgeId: String, sendKownledgeBean: SendKownledgeBean): Observable<KownledgeBean> {
        return kownledgeClient.editKownledge(kownledgeId,sendKownledgeBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each nullable field (name, sort, deleted) is passed through as given, including null; the
     * repository does not decide which fields reach the client.
     */
    override fun editKownledgeCategory(categoryId: String, name: String?, sort: Int?, deleted: Boolean?): Observable<KownCategorysBean> {
        return kownledgeClient.editKownledgeCategory(categoryId, name, sort, deleted)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    override fun getCanPublish(userId: Int): Observable<Any> {
        return kownledgeClient.getCanPublish(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * The with argument may be null and is forwarded without change.
     */
    override fun getChapterById(chapterId: String, with: String?): Observable<ChapterBean> {
        return kownledgeClient.getChapterById(chapterId, with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Delegates to the client's getChapterList; offset and limit page the chapters, and null for
     * any filter is passed straight through.
     */
    override fun getChapters(kownledge_id: Long?, published: Int?, offset: Int?, limit: Int?): Observable<List<ChapterBean>> {
        return kownledgeClient.getChapterList(kownledge_id, published, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * The Int flag goes to the client as-is, with no range check here.
     */
    override fun getCountConvertible(exclude_purchased: Int): Observable<CountConvertible> {
        return kownledgeClient.getCountConvertible(exclude_purchased)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Reads the client's kownledgeCategories property, which yields the Observable; no filter
     * arguments are involved.
     */
    override fun getKnowledgeCategories(): Observable<MutableList<KownCategorysBean>> {
        return kownledgeClient.kownledgeCategories
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * The order id is nullable here and is forwarded even when null.
     */
    override fun getKownOrderById(orderId: Long?): Observable<KownledgeOrderBean> {
        return kownledgeClient.getKownOrderById(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getKownledgeById(kownledgeId: String, with_extras: String?): Observable<KownledgeBean> {
        return kownledgeClient.getKownledgeById(kownledgeId,with_extras)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getKownledgeCategorySingle(categoryId: String): Observable<KownCategorysBean> {
        return kownledgeClient.getKownledgeCategorySingle(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * All eight filters are passed positionally in the same order as declared; several are
     * nullable Strings, so swapping two of them would still compile but send the wrong filter.
     */
    override fun getKownledgeList(author_id: Long?, category_id: Long?, status: String?, keyword: String?, liked: String?, offset: Int?, limit: Int?, order: String?): Observable<List<KownledgeBean>> {
        return kownledgeClient.getKownledgeList(author_id,category_id, status, keyword, liked, offset, limit, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Calls the client's getKownledgeModuleConfigs and emits the knowledge section of the system
     * config.
     */
    override fun getKownledgeModuleConfig(): Observable<SystemConfigBean.KownledgeConfigBean> {
        return kownledgeClient.getKownledgeModuleConfigs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Fourteen arguments go to the client by position in matching order; user_trashed and
     * author_trashed, like start_date and end_date, share a type, so a misordering would not be
     * caught by the compiler.
     */
    override fun getMyKownOrderList(role: String, user_id: Long?, author_id: Long?, user_trashed: String?, author_trashed: String?, kownledge_id: Int?, pay_status: String?, commented: Int?, start_date: String?, end_date: String?, date_key: String?, after: Long?, limit: Int?, with_extras: String?): Observable<List<KownledgeOrderBean>> {
        return kownledgeClient.getMyKownOrderList(role,user_id,author_id,user_trashed,author_trashed,kownledge_id,pay_status,commented,start_date,end_date,date_key,after,limit,with_extras)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    override fun unCollectKownledge(kownledgeId: String): Observable<Any> {
        return kownledgeClient.unCollectKownledge(kownledgeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    override fun updateChapter(chapterId: String, sendChapterBean: SendChapterBean): Observable<ChapterBean> {
        return kownledgeClient.updateChapter(chapterId,sendChapterBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Only orderId is required; every remark, deletion flag and last_read_cid is nullable and
     * forwarded unchanged.
     */
    override fun updateKownOrderById(orderId: Long, user_remark: String?, author_remark: String?, user_deleted: Int?, author_deleted: Int?, last_read_cid: Int?): Observable<KownledgeOrderBean> {
        return kownledgeClient.updateKownOrderById(orderId,user_remark,author_remark,user_deleted,author_deleted,last_read_cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * The order messages of one side (type), trade_status filtering, paged by the max id.
     */
    fun getKownOrderList(type: String, trade_status: String? = null, maxId: Long? = null, with: String? = null): Observable<List<KownledgeOrderBean>> {
        // A maxId of null or 0 is sent as null, so the request carries no cursor and asks for the
        // first page; any other value goes through, e.g. maxId = 0L gives null and maxId = 57L
        // gives 57.
        return kownledgeClient.getKownOrderList(type, trade_status, if (maxId == null || maxId == 0L) null else maxId, with)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Changes an order's status on the buyer's (trade_status) or the author's (author_status)
     * side.
     */
    fun updateKownOrder(id: Long, trade_status: Int? = null, author_status: Int? = null): Observable<KownledgeOrderBean> {
        // Either status may be left null by default, so a caller can change just the buyer side or
        // just the author side; both values are forwarded as given.
        return kownledgeClient.updateKownOrder(id, trade_status, author_status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
