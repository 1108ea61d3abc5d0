package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AudioBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Retrofit service for dynamics (feed posts): the price of a comment, the audios the editor puts
 * in, and the list filter value the short-video list passes for "videos only".
 */
public interface DynamicClient {

    /**
     * Dynamic list filter: only dynamics that carry a video.
     */
    int DYNAMIC_TYPE_ONLY_VIDEO = 1;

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
}
