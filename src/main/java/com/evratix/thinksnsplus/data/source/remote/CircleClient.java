package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.CircleCategoryBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CreateCircleResultBean;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;

import java.util.List;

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
 * Retrofit service for circles: lists, categories, ranking, creating, joining and leaving.
 */
public interface CircleClient {

    /**
     * Circles, filtered by type (e.g. "hot") or keyword, paged by the id after which to go on.
     */
    @GET("api/v2/circles")
    Observable<List<CircleListBean>> getCircleList(@Query("type") String type,
                                                   @Query("keyword") String keyword,
                                                   @Query("order") String order,
                                                   @Query("limit") Integer limit,
                                                   @Query("after") Long after,
                                                   @Query("category_id") Integer categoryId);

    /**
     * Joins a circle. A paid circle answers the charge (with an "amount"); a circle that reviews
     * its members answers the pending application; a plain join answers nothing.
     */
    @PUT("api/v2/circles/{id}/members")
    Observable<Object> joinCircle(@Path("id") Long circleId);

    /**
     * Leaves a circle.
     */
    @DELETE("api/v2/circles/{id}/members")
    Observable<Object> exitCircle(@Path("id") Long circleId);

    /**
     * Creates a circle from uploaded logo and background file nodes.
     */
    @FormUrlEncoded
    @POST("api/v2/circles")
    Observable<CreateCircleResultBean> createCircle(@Field("name") String name,
                                                    @Field("desc") String desc,
                                                    @Field("logo") String logo,
                                                    @Field("bg") String bg,
                                                    @Field("notice") String notice,
                                                    @Field("publish_permission") String publishPermission,
                                                    @Field("category_id") Integer categoryId,
                                                    @Field("is_private") boolean isPrivate,
                                                    @Field("need_review") boolean needReview,
                                                    @Field("money") int money,
                                                    @Field("allow_feed") int allowFeed);

    /**
     * Circle categories.
     */
    @GET("api/v2/circles/categories")
    Observable<List<CircleCategoryBean>> getCircleCategory(@Query("keyword") String keyword,
                                                           @Query("ids") String ids,
                                                           @Query("offset") Integer offset,
                                                           @Query("limit") Integer limit,
                                                           @Query("order") String order,
                                                           @Query("with") String with);

    /**
     * The circle ranking of one kind (e.g. "24hours", "city"), with the signed-in user's own
     * circles beside it.
     */
    @GET("api/v2/circles/ranks")
    Observable<CircleRankContainerBean> getCircleRank(@Query("type") String type,
                                                      @Query("city") String city,
                                                      @Query("limit") Integer limit);

    /**
     * One circle as the signed-in user sees it (membership, review state, counts).
     */
    @GET("api/v2/circles/{id}")
    Observable<CircleListBean> getCircleDetail(@Path("id") Long circleId);

    /**
     * The latest rewards given in the circle, newest first.
     */
    @GET("api/v2/circles/{id}/rewards")
    Observable<List<RewardLogBean>> getRewardLogs(@Path("id") Long circleId, @Query("limit") Integer limit,
                                                  @Query("after") Long after);

    /**
     * The users who gave the circle's posts the most, one entry each with their total.
     */
    @GET("api/v2/circles/{id}/reward-ranks")
    Observable<List<RewardLogBean>> getRewardRanks(@Path("id") Long circleId, @Query("limit") Integer limit,
                                                   @Query("offset") Long offset);

    /**
     * Whether the signed-in user may post in a circle that lets only chosen users post
     * ({@code can_pub}).
     */
    @GET("api/v2/circles/{id}/publish-permission")
    Observable<java.util.Map<String, Boolean>> getPublishPermission(@Path("id") Long circleId);

    /**
     * Deletes the circle.
     */
    @DELETE("api/v2/circles/{id}")
    Observable<Object> deleteCircle(@Path("id") Long circleId);

    /**
     * Changes a circle's name and description (its founder only).
     */
    @FormUrlEncoded
    @PATCH("api/v2/circles/{id}")
    Observable<Object> updateCircle(@Path("id") Long circleId, @Field("name") String name, @Field("desc") String desc);

    /**
     * The users who joined a circle: its managers (type "manager") or its other members,
     * {@code limit} of them from {@code offset}.
     */
    @GET("api/v2/circles/{id}/members")
    Observable<List<UserInfoBean>> getCircleMembers(@Path("id") Long circleId, @Query("type") String type,
                                                    @Query("limit") Integer limit, @Query("offset") Integer offset);

    /**
     * Reports the circle for the reason.
     */
    @FormUrlEncoded
    @POST("api/v2/circles/{id}/reports")
    Observable<ReportResultBean> reportCircle(@Path("id") String id, @Field("reason") String reason);

    /**
     * The circles the user joined, {@code limit} of them from {@code offset}.
     */
    @GET("api/v2/users/{id}/circles")
    Observable<List<CircleListBean>> getUserCircles(@Path("id") Long userId, @Query("limit") Integer limit,
                                                    @Query("offset") Integer offset);
}
