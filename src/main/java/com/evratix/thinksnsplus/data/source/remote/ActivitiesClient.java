/*
 * Declares the HTTP calls of the activities (events) API for Retrofit. Each call returns an RxJava
 * Observable that sends its request when subscribed and emits the parsed answer. Activities and
 * categories are listed with offset and limit paging, and are fetched, created, edited or deleted
 * by id. Interest and join wishes are set by PUT on an activity's path and read back as records. A
 * boxed query value that is null is left out of the URL, while the primitive offset is always
 * sent.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesUserBean;
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service for activities (events): the activities, their categories, and the users'
 * interest in them and wish to join them.
 */
public interface ActivitiesClient {

    /**
     * Activities; every filter may be null.
     */
    @GET("api/v2/activities")
    Observable<List<ActivitiesBean>> getActivities(@Query("keyword") String keyword,
                                                   @Query("category_id") Integer categoryId,
                                                   @Query("area") String area,
                                                   @Query("offset") int offset,
                                                   @Query("limit") Integer limit,
                                                   @Query("page") Integer page,
                                                   @Query("order_by") String ob,
                                                   @Query("user_id") Integer userId);

    /**
     * The long id fills the {id} path segment, so id 7 requests api/v2/activities/7.
     */
    @GET("api/v2/activities/{id}")
    Observable<ActivitiesBean> getActivity(@Path("id") long id);

    /**
     * Sends the request bean as the body through the Retrofit converter in use, and emits the
     * activity the server returns.
     */
    @POST("api/v2/activities")
    Observable<ActivitiesBean> createActivity(@Body PublishActivityRequestBean publishActivityRequestBean);

    /**
     * Uses PATCH, takes the same request bean as creation, and emits the activity as changed.
     */
    @PATCH("api/v2/activities/{id}")
    Observable<ActivitiesBean> editActivity(@Path("id") long id,
                                            @Body PublishActivityRequestBean publishActivityRequestBean);

    /**
     * The answer is read as a plain Object, so a caller learns only success or failure: the
     * Observable completes, or it errors on a non-2xx status.
     */
    @DELETE("api/v2/activities/{id}")
    Observable<Object> deleteActivity(@Path("id") long id);

    /**
     * Uses the same offset and limit paging as getActivities; a null keyword or limit is dropped
     * from the query.
     */
    @GET("api/v2/activities/categories")
    Observable<List<ActivitiesCategoryBean>> getActivitiesCategories(@Query("keyword") String keyword,
                                                                     @Query("offset") int offset,
                                                                     @Query("limit") Integer limit);

    /**
     * Fetches one category; the id fills the {id} path segment.
     */
    @GET("api/v2/activities/categories/{id}")
    Observable<ActivitiesCategoryBean> getActivitiesCategory(@Path("id") long id);

    /**
     * Marks the activity as interesting to the signed-in user; DELETE on the same path undoes it.
     */
    @PUT("api/v2/activities/{id}/interest")
    Observable<Object> intrestActivity(@Path("id") long id);

    /**
     * Sends no body and, like the other Object-typed calls, reports only success or failure.
     */
    @DELETE("api/v2/activities/{id}/interest")
    Observable<Object> deleteIntrestActivity(@Path("id") long id);

    /**
     * Records that the signed-in user wants to join the activity.
     */
    @PUT("api/v2/activities/{id}/join")
    Observable<Object> wantJoinActivity(@Path("id") long id);

    /**
     * Interest records, filtered by user and/or activity.
     */
    @GET("api/v2/activities/interests")
    Observable<List<ActivitiesUserBean>> getInterestedLogs(@Query("user_id") Long userId,
                                                           @Query("event_id") Integer eventId,
                                                           @Query("offset") int offset,
                                                           @Query("limit") Integer limit,
                                                           @Query("with") String with);

    /**
     * Join-wish records, filtered by user and/or activity.
     */
    @GET("api/v2/activities/joins")
    Observable<List<ActivitiesUserBean>> getWangJoinLogs(@Query("user_id") Long userId,
                                                         @Query("event_id") Integer eventId,
                                                         @Query("offset") int offset,
                                                         @Query("limit") Integer limit,
                                                         @Query("with") String with);
}
