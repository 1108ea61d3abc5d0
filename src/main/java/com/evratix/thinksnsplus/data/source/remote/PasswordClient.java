package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import rx.Observable;

/**
 * Retrofit service for signing in with an account and its password.
 */
public interface PasswordClient {

    /**
     * 账号密码登录：得到 token 和用户 id
     *
     * @param login    the user name or the phone number
     * @param password the account's password
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<AuthBean> login(@Field("login") String login, @Field("password") String password);

    /**
     * 发送登录验证码到已注册的手机号
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes")
    Observable<Object> getVertifyCode(@Field("phone") String phone);

    /**
     * 手机号验证码登录：得到 token 和用户 id
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login/verifycode")
    Observable<AuthBean> loginByVertifyCode(@Field("phone") String phone, @Field("verifiable_code") String code);

    /**
     * 发送注册验证码到未注册的手机号
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes/register")
    Observable<Object> getRegisterVertifyCode(@Field("phone") String phone);

    /**
     * 手机号注册：得到新用户的 token 和用户 id
     */
    @FormUrlEncoded
    @POST("api/v2/users")
    Observable<AuthBean> register(@Field("phone") String phone, @Field("name") String name,
                                  @Field("verifiable_code") String code, @Field("password") String password);

    /**
     * 绑定手机号到当前登录用户
     */
    @FormUrlEncoded
    @PUT("api/v2/user/phone")
    Observable<Object> bindPhone(@Field("phone") String phone, @Field("verifiable_code") String code);
}
