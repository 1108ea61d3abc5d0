package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AudioBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit service for dynamics (feed posts): lists, detail, likes and comments, the price of a
 * comment, the audios the editor puts in, and the list filter value the short-video list passes
 * for "videos only".
 */
public interface DynamicClient {

    /**
     * Dynamic list filter: only dynamics that carry a video.
     */
    int DYNAMIC_TYPE_ONLY_VIDEO = 1;

    /**
     * Dynamics of a feed type ("friends", "country", a classification's list, ...), newest first,
     * {@code limit} of them after the dynamic {@code after}; every filter may be null.
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getDynamicList(@Query("type") String type,
                                                       @Query("after") Long after,
                                                       @Query("limit") Integer limit,
                                                       @Query("top_classification_id") Integer topClassifyId,
                                                       @Query("city_ids") String cityIds,
                                                       @Query("work_type") String jobTypeId,
                                                       @Query("keyword") String keyword);

    /**
     * One dynamic.
     */
    @GET("api/v2/feeds/{id}")
    Observable<DynamicDetailBean> getDynamicDetail(@Path("id") Long feedId);

    /**
     * Likes a dynamic for the signed-in user.
     */
    @POST("api/v2/feeds/{id}/like")
    Observable<Object> likeDynamic(@Path("id") Long feedId);

    /**
     * Takes the signed-in user's like back.
     */
    @DELETE("api/v2/feeds/{id}/unlike")
    Observable<Object> unlikeDynamic(@Path("id") Long feedId);

    /**
     * A dynamic's comments, newest first, {@code limit} of them after the comment {@code after}.
     */
    @GET("api/v2/feeds/{id}/comments")
    Observable<List<DynamicCommentBean>> getDynamicComments(@Path("id") Long feedId,
                                                            @Query("after") Long after,
                                                            @Query("limit") Integer limit);

    /**
     * Comments on a dynamic as the signed-in user; the answer is the stored comment.
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{id}/comments")
    Observable<DynamicCommentBean> sendDynamicComment(@Path("id") Long feedId, @Field("body") String body);

    /**
     * Publishes a dynamic as the signed-in user: its text and the storage nodes of its images.
     */
    @POST("api/v2/feeds")
    Observable<Object> sendDynamic(@Body SendDynamicDataBeanV2 dynamic);

    /**
     * Sets what a comment on the dynamic costs.
     *
     * @param amount the price of one comment, above 0
     */
    @FormUrlEncoded
    @PATCH("api/v2/feeds/{feed_id}/comment-paid")
    Observable<Object> setDynamicCommentToll(@Path("feed_id") Long feedId, @Field("amount") long amount);

    /**
     * The audios the editor can put in a text.
     */
    @GET("api/v2/audios")
    Observable<List<AudioBean>> getAudioList();

    /**
     * Dynamics that carry a video ({@code video} = {@link #DYNAMIC_TYPE_ONLY_VIDEO}), newest first,
     * {@code limit} of them after the dynamic {@code after}.
     */
    @GET("api/v2/feeds/videos")
    Observable<List<DynamicDetailBean>> getVideoDynamicList(@Query("type") String type,
                                                            @Query("after") Long after,
                                                            @Query("limit") Integer limit,
                                                            @Query("video") Integer onlyVideo);

    /**
     * A circle's posts, newest first, {@code limit} of them after the post {@code after}.
     */
    @GET("api/v2/circles/{id}/feeds")
    Observable<List<DynamicDetailBean>> getCircleDynamicList(@Path("id") Long circleId,
                                                             @Query("after") Long after,
                                                             @Query("limit") Integer limit);

    /**
     * Deletes the signed-in user's dynamic.
     */
    @DELETE("api/v2/feeds/{id}")
    Observable<Object> deleteDynamic(@Path("id") Long feedId);

    /**
     * Deletes a comment of the dynamic.
     */
    @DELETE("api/v2/feeds/{id}/comments/{comment}")
    Observable<Object> deleteComment(@Path("id") Long feedId, @Path("comment") Long commentId);

    /**
     * Collects the dynamic, or ({@code uncollect}) takes it out of the collection.
     */
    @POST("api/v2/feeds/{id}/collections")
    Observable<Object> collectDynamic(@Path("id") Long feedId);

    /**
     * Takes the dynamic out of the signed-in user's collection. Collecting POSTs to the feed's
     * "collections" path, but taking it back DELETEs a different path, "uncollect", so the two do
     * not share a resource and a change to one path does not carry over to the other.
     */
    @DELETE("api/v2/feeds/{id}/uncollect")
    Observable<Object> uncollectDynamic(@Path("id") Long feedId);

    /**
     * Rewards the dynamic's author with {@code count} of the gift, paid from the user's gold.
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{id}/rewards")
    Observable<Object> rewardDynamic(@Path("id") Long feedId, @Field("gift_id") Long giftId, @Field("count") int count);

    /**
     * Buys the paid node (a paid text or image) with the user's gold.
     */
    @POST("api/v2/currency/purchases/{node}")
    Observable<Object> payNote(@Path("node") int node);

    /**
     * The dynamics of one goods (its comments), article or question (its answers), as the list
     * by type with the goods, article or question id set; the others null.
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getSourceDynamicList(@Query("type") String type,
                                                             @Query("after") Long after,
                                                             @Query("limit") Integer limit,
                                                             @Query("commodity_id") Long goodsId,
                                                             @Query("info_id") Long infoId,
                                                             @Query("question_id") Long questionId);

    /**
     * The dynamics of one user (the author), in one classification or (null) in all.
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getUserDynamicList(@Query("after") Long after,
                                                           @Query("limit") Integer limit,
                                                           @Query("user") Long userId,
                                                           @Query("top_classification_id") Integer topClassifyId);

    /**
     * Adopts the answer as the best one of the question (only the question's author may).
     */
    @PUT("api/v2/wendas/{question}/adoptions/{answer}")
    Observable<Object> adoptAnswer(@Path("question") Long questionId, @Path("answer") Long answerId);

    /**
     * The answers received on the signed-in user's questions, newest first, after the answer
     * {@code after}; each carries its question as "qaBean".
     */
    @GET("api/v2/user/received-answers")
    Observable<List<DynamicDetailBean>> getQARecieveAnswerList(@Query("after") Long after, @Query("limit") Integer limit);

    /**
     * Reports the comment for the reason.
     */
    @FormUrlEncoded
    @POST("api/v2/comments/{id}/reports")
    Observable<ReportResultBean> reportComment(@Path("id") String id, @Field("reason") String reason);

    /**
     * Reports the dynamic for the reason.
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{id}/reports")
    Observable<ReportResultBean> reportDynamic(@Path("id") String id, @Field("reason") String reason);
}
