package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service for information (news) items: lists, detail, categories, likes, favorites,
 * shares and reports.
 */
public interface InfoClient {

    /**
     * Information items; every filter may be null.
     */
    @GET("api/v2/news")
    Observable<List<InfoBean>> getInfos(@Query("ids") String ids,
                                        @Query("author_id") String authorId,
                                        @Query("category_id") String categoryId,
                                        @Query("keyword") String keyword,
                                        @Query("liked") String liked,
                                        @Query("offset") Integer offset,
                                        @Query("limit") Integer limit,
                                        @Query("order") String order,
                                        @Query("page") Integer page,
                                        @Query("with") String with,
                                        @Query("recommend") Integer recommend,
                                        @Query("favorited") String favorited,
                                        @Query("list_type") String listType);

    /**
     * One information item by id. Retrofit leaves a null query value out of the URL, so a null
     * with sends no "with" parameter at all.
     */
    @GET("api/v2/news/{id}")
    Observable<InfoBean> getInfo(@Path("id") long id, @Query("with") String with);

    /**
     * The information categories, paged by offset and limit; either may be null, which leaves it
     * out of the query.
     */
    @GET("api/v2/news/categories")
    Observable<List<InfoCategoriesBean>> getInfoCategories(@Query("offset") Integer offset,
                                                           @Query("limit") Integer limit);

    /**
     * Likes the item; DELETE on the same path takes the like back.
     */
    @PUT("api/v2/news/{id}/like")
    Observable<Object> likedInfo(@Path("id") long id);

    /**
     * Takes the like back. It uses the same path as likedInfo and differs only in the HTTP method,
     * so the two paths must change together.
     */
    @DELETE("api/v2/news/{id}/like")
    Observable<Object> deleteLikedInfo(@Path("id") long id);

    /**
     * Adds the item to the favorites; DELETE on the same path removes it.
     */
    @PUT("api/v2/news/{id}/favorite")
    Observable<Object> favoriteInfo(@Path("id") long id);

    /**
     * Removes the item from the favorites. It shares its path with favoriteInfo and differs only
     * in the method, so keep the two in step.
     */
    @DELETE("api/v2/news/{id}/favorite")
    Observable<Object> deleteFavoriteInfo(@Path("id") long id);

    /**
     * Counts one share of the item.
     */
    @PUT("api/v2/news/{id}/share")
    Observable<Object> shareInfo(@Path("id") long id);

    /**
     * Reports the item; the reason may be null.
     */
    @FormUrlEncoded
    @POST("api/v2/news/{id}/reports")
    Observable<ReportResultBean> reportInfo(@Path("id") String id, @Field("reason") String reason);
}
