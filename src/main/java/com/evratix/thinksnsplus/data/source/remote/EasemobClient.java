package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service for the chat groups the instant messaging side keeps on the app's server.
 */
public interface EasemobClient {

    /**
     * 当前用户加入的群组
     */
    @GET("api/v2/easemob/groups")
    Observable<List<ChatGroupBean>> getUserGroupList();

    /**
     * 指定群组的信息
     *
     * @param ids group ids joined with ","
     */
    @GET("api/v2/easemob/groups/info")
    Observable<List<ChatGroupBean>> getGroupInfo(@Query("ids") String ids);
}
