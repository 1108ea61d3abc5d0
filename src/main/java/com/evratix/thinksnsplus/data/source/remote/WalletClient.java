package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.WithdrawResultBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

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
}
