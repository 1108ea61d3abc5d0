package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;
import com.evratix.thinksnsplus.data.beans.address_book.AddressBookListBean;
import com.evratix.thinksnsplus.data.beans.address_book.UserApplyListBean;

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
 * Retrofit service for users: the signed-in user and their relations, and other users by id.
 */
public interface UserInfoClient {

    /**
     * 当前登录用户的信息（按请求的 token）
     */
    @GET("api/v2/user")
    Observable<UserInfoBean> getCurrentLoginUserInfo();

    /**
     * 批量获取用户信息
     *
     * @param ids user ids joined with ","; the answer keeps their order and leaves out unknown ids
     */
    @GET("api/v2/users")
    Observable<List<UserInfoBean>> getUserInfoByIds(@Query("id") String ids);

    /**
     * 附近的人
     *
     * @param jobtypes job type ids joined with ","; null for every job type
     * @param cities   city names joined with ","; null for anywhere
     * @param province the province's name; null for anywhere
     */
    @GET("api/v2/users/nearby")
    Observable<List<UserInfoBean>> getNearbyUsers(@Query("limit") Integer limit,
                                                  @Query("offset") Long offset,
                                                  @Query("jobtypes") String jobtypes,
                                                  @Query("cities") String cities,
                                                  @Query("province") String province);

    /**
     * 收到的好友申请
     */
    @GET("api/v2/user/friend-applies")
    Observable<List<UserApplyListBean>> getUserApplyList(@Query("limit") Integer limit,
                                                         @Query("offset") Long offset);

    /**
     * 通讯录
     *
     * @param keyword only entries whose user's name holds it; null for all
     */
    @GET("api/v2/user/address-book")
    Observable<List<AddressBookListBean>> getAddressBookList(@Query("limit") Integer limit,
                                                             @Query("offset") Long offset,
                                                             @Query("keyword") String keyword);

    /**
     * 清空一类未读消息数
     *
     * @param type the kind of count, e.g. "apply_friend", "mall_order_owner"
     */
    @PATCH("api/v2/user/counts")
    Observable<Object> clearUserMessageCount(@Query("type") String type);

    /**
     * 填写邀请码
     */
    @FormUrlEncoded
    @PUT("api/v2/user/inviter")
    Observable<Object> setUserInviteCode(@Field("invite_code") String inviteCode);

    /**
     * 关注用户
     */
    @PUT("api/v2/user/followings/{user}")
    Observable<Object> followUser(@Path("user") long userId);

    /**
     * 取消关注用户
     */
    @DELETE("api/v2/user/followings/{user}")
    Observable<Object> cancelFollowUser(@Path("user") long userId);

    /**
     * 提交认证
     *
     * @param type  the certification's kind, "user" or "org"
     * @param files the storage nodes of the uploaded certification pictures
     */
    @FormUrlEncoded
    @POST("api/v2/user/certification")
    Observable<VerifiedBean> sendCertification(@Field("type") String type, @Field("files[]") List<String> files);

    /**
     * 删除当前用户的认证信息（重新提交之前）
     */
    @DELETE("api/v2/user/certification")
    Observable<Object> deleteUserCertificationInfo();
    /**
     * 申请好友
     */
    @FormUrlEncoded
    @POST("api/v2/user/friend-applies")
    Observable<Object> applyFriend(@Field("user_id") long userId, @Field("apply_info") String applyInfo);

    /**
     * 处理好友申请
     *
     * @param status 2 agree, 3 refuse
     */
    @FormUrlEncoded
    @PATCH("api/v2/user/friend-applies/{apply}")
    Observable<UserApplyListBean> handleUserApply(@Path("apply") long applyId, @Field("status") int status);

    /**
     * The users the user follows
     */
    @GET("api/v2/users/{user}/followings")
    Observable<List<UserInfoBean>> getUserFollowList(@Path("user") long userId, @Query("limit") Integer limit,
                                                     @Query("offset") Long offset);

    /**
     * The users who follow the user
     */
    @GET("api/v2/users/{user}/followers")
    Observable<List<UserInfoBean>> getUserFansList(@Path("user") long userId, @Query("limit") Integer limit,
                                                   @Query("offset") Long offset);

    /**
     * 修改当前用户的信息（null 的字段不改）
     */
    @PATCH("api/v2/user")
    Observable<Object> changeUserInfo(@retrofit2.http.Body com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams params);

    /**
     * A page of the signed-in user's notifications, the newest first.
     */
    @GET("api/v2/user/notifications")
    Observable<List<com.evratix.thinksnsplus.data.beans.TSPNotificationBean>> getNotificationList(@Query("limit") Integer limit,
                                                                                                 @Query("offset") Integer offset);

    /**
     * The tag categories, each with its tags.
     */
    @GET("api/v2/tags")
    Observable<List<TagCategoryBean>> getAllTags();

    /**
     * The signed-in user's tags.
     */
    @GET("api/v2/user/tags")
    Observable<List<UserTagBean>> getCurrentUserTags();

    /**
     * Puts the tag on the signed-in user.
     */
    @PUT("api/v2/user/tags/{tag}")
    Observable<Object> addTag(@Path("tag") Long tagId);

    /**
     * Takes the tag off the signed-in user.
     */
    @DELETE("api/v2/user/tags/{tag}")
    Observable<Object> deleteTag(@Path("tag") Long tagId);
}
