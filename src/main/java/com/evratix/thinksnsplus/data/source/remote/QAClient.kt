/*
 * Declares the Retrofit endpoints for Q&A items under api/v2/wendas and for Q&A topics under
 * api/v2/wenda-topics. Each method returns an RxJava 1 Observable, so no request is sent until it
 * is subscribed. Several methods share one path template and differ only by HTTP method: {id} is
 * used for fetch, edit and delete, and the favorite path is used for collect and delCollect.
 */
package com.evratix.thinksnsplus.data.source.remote

import com.evratix.thinksnsplus.data.beans.ReportResultBean
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.beans.qa.QACreatReqeustBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface QAClient {
    /**
     * Retrofit leaves out any query parameter passed as null, so only the filters that are given
     * get sent. offset is always sent, and firstAnswer is true unless the caller passes another
     * value.
     */
    @GET(APP_PATH_GET_QAS)
    fun getQAs(@Query("id") id: String?,
               @Query("author_id") userId: Long?,
               @Query("category_id") categoryId: String?,
               @Query("trashed") trashed: String?,
               @Query("recommend") recommend: Int?,
               @Query("keyword") keyword: String?,
               @Query("liked") liked: String?,
               @Query("favorited") favorited: String?,
               @Query("list_type") listType: String?,
               @Query("offset") offset: Int,
               @Query("limit") limit: Int?,
               @Query("order") order: String?,
               @Query("with") with: String?,
               @Query("firstAnswer") firstAnswer: Boolean = true
    ): Observable<List<QABean>>

    /**
     * The id fills {id}; with is author.verification unless the caller passes another value.
     */
    @GET(APP_PATH_GET_QA_BY_ID)
    fun getQAyId(@Path("id") id: Int, @Query ("with") with:String="author.verification"): Observable<QABean>

    @POST(APP_PATH_CREATE_QA)
    fun createQA(@Body body: QACreatReqeustBean): Observable<QABean>

    @PATCH(APP_PATH_EDIT_QA)
    fun editQA(@Path("id") id: Int, @Body body: QACreatReqeustBean): Observable<QABean>

    /**
     * Sends the reason as a form-encoded field. The id is a String here, unlike the Int ids
     * elsewhere.
     */
    @FormUrlEncoded
    @POST(APP_PATH_REPORT_QA)
    fun report(@Path("id") id: String, @Field("reason") reason: String):Observable<ReportResultBean>

    /**
     * Uses the same path as collect; only the HTTP method, DELETE here, tells the two apart.
     */
    @DELETE(APP_PATH_GOLLECT_QA)
    fun delCollect(@Path("id") id: Int):Observable<Any>

    /**
     * Shares APP_PATH_EDIT_QA with editQA and getQAyId; the DELETE method is what makes this a
     * delete request.
     */
    @DELETE(APP_PATH_EDIT_QA)
    fun delete(@Path("id") id: Int):Observable<Any>

    @PATCH(APP_PATH_GOLLECT_QA)
    fun collect(@Path("id") id: Int):Observable<Any>

    /**
     * A Q&A topic, by its id or its title.
     */
    @GET(APP_PATH_GET_QA_TOPIC)
    fun getQATopicDetail(@Path("topic") idOrTitle: String?): Observable<QATopicListBean>
    /**
     * These paths have no leading slash, so Retrofit resolves them against its base URL.
     */
    companion object {
        const val APP_PATH_GET_QAS = "api/v2/wendas"
        const val APP_PATH_CREATE_QA = "api/v2/wendas"
        const val APP_PATH_EDIT_QA = "api/v2/wendas/{id}"
        const val APP_PATH_REPORT_QA = "api/v2/wendas/{id}/reports"


        const val APP_PATH_GET_QA_BY_ID = "api/v2/wendas/{id}"

        const val APP_PATH_GOLLECT_QA = "api/v2/wendas/{id}/favorite"

        const val APP_PATH_GET_QA_TOPIC = "api/v2/wenda-topics/{topic}"
    }
}
