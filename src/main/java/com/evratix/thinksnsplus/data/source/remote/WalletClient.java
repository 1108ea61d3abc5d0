package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationDetailBean;
import com.evratix.thinksnsplus.data.beans.WithdrawResultBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Retrofit service for the wallet: cash withdrawals and the users the signed-in user invited.
 */
public interface WalletClient {

    /**
     * Asks to withdraw an amount of the wallet balance.
     *
     * @param value    amount in fen
     * @param type     where the money goes (the account kind)
     * @param account  the account number at that kind
     * @param password the confirming password; may be empty
     */
    @FormUrlEncoded
    @POST("api/v2/wallet/withdrawals")
    Observable<WithdrawResultBean> withdraw(@Field("value") long value,
                                            @Field("type") String type,
                                            @Field("account") String account,
                                            @Field("password") String password);

    /**
     * The users the signed-in user has invited.
     */
    @GET("api/v2/user/invited")
    Observable<InvitedBean> getInvitedUsers(@Query("limit") Integer limit,
                                            @Query("offset") Long offset);

    /**
     * The signed-in user's gold bills, newest first: type 1 the gold earned, -1 the gold spent,
     * null both; after is the id of the last bill of the page before.
     */
    @GET("api/v2/currency/orders")
    Observable<List<IntegrationDetailBean>> getIntegrationOrders(@Query("limit") Integer limit,
                                                                 @Query("after") Long after,
                                                                 @Query("type") Integer type);

    /**
     * The gold tasks and how far the signed-in user got with each today.
     */
    @GET("api/v2/currency/tasks")
    Observable<List<CydatraTaskBean>> getTaskList();

    /**
     * The daily check-in: the week's rewards, today's place in it and today's reward.
     */
    @GET("api/v2/user/checkin")
    Observable<CheckInBean> getCheckInInfo();

    /**
     * Whether the signed-in user has checked in today (is_sign).
     */
    @GET("api/v2/user/checkin/status")
    Observable<CheckInBean> checkIsCheckedIn();

    /**
     * Checks the signed-in user in for today; the answer holds the gold it gave.
     */
    @PUT("api/v2/user/checkin")
    Observable<CheckInBean> checkIn();

    /**
     * Withdraws an amount of the signed-in user's gold.
     */
    @FormUrlEncoded
    @POST("api/v2/currency/cash")
    Observable<Object> integrationWithdrawals(@Field("amount") long amount);

    /**
     * Pins the dynamic to the top for the days, paying the amount of gold.
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{feed}/currency-pinneds")
    Observable<Object> stickTopDynamic(@Path("feed") long feedId, @Field("amount") long amount, @Field("day") int day);

    /**
     * Pins the comment of the dynamic to the top for the days, paying the amount of gold.
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{feed}/comments/{comment}/currency-pinneds")
    Observable<Object> stickTopComment(@Path("feed") long feedId, @Path("comment") long commentId,
                                       @Field("amount") long amount, @Field("day") int day);

    /**
     * Recharges gold with an amount of money in fen, paid by the type: "balance" takes it from
     * the wallet at once; "alipay" answers an order whose "pay_data" the payment service pays.
     */
    @FormUrlEncoded
    @POST("api/v2/currency/recharge")
    Observable<Map<String, String>> integrationRecharge(@Field("amount") long amount, @Field("type") String type);

    /**
     * Recharges the wallet with an amount in fen: answers an order of the type ("alipay") whose
     * "pay_data" the payment service pays.
     */
    @FormUrlEncoded
    @POST("api/v2/wallet/recharge")
    Observable<Map<String, String>> walletRecharge(@Field("amount") long amount, @Field("type") String type);
}
