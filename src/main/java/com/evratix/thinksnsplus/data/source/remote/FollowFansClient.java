package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.address_book.UserApplyListBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service for the signed-in user's friends and the friend applications sent to them.
 */
public interface FollowFansClient {

    /**
     * 好友列表
     *
     * @param keyword only friends whose name holds it; null for all
     */
    @GET("api/v2/user/friends")
    Observable<List<UserInfoBean>> getUserFriendsList(@Query("limit") Integer limit,
                                                      @Query("offset") Long offset,
                                                      @Query("keyword") String keyword);

    /**
     * 添加好友申请列表
     */
    @GET("api/v2/user/friend-applies")
    Observable<List<UserApplyListBean>> getFriendApplyList(@Query("limit") Integer limit,
                                                           @Query("offset") Long offset);
}
