package com.evratix.thinksnsplus.data.source.repository;

import app.data.repository.mapping.BillListStoreFunc;

import com.evratix.thinksnsplus.data.beans.WithdrawResultBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationDetailBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Wallet money movements: withdrawals and the bill lists.
 */
public class BillRepository {

    private final WalletClient mWalletClient;

    @Inject
    public BillRepository(ServiceManager serviceManager) {
        mWalletClient = serviceManager.getWalletClient();
    }

    /**
     * Asks to withdraw {@code value} fen (rounded to a whole fen) to the given account. Runs on
     * the io scheduler and delivers on the main thread.
     *
     * @param password the confirming password; may be empty
     */
    public Observable<WithdrawResultBean> withdraw(double value, String type, String account, String password) {
        // Math.round rounds half up to a long: 1999.5 fen becomes 2000 and 1999.4 becomes 1999.
        return mWalletClient.withdraw(Math.round(value), type, account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds the newly fetched bills to the kept bill list, after the ones it holds.
     */
    @SuppressWarnings("unchecked")
    public static void storeBillList(List bills, List fetched) {
        // A null on either side adds nothing.
        if (bills == null || fetched == null) {
            return;
        }
        // Fetched bills go after the held ones in their given order; duplicates are not removed.
        bills.addAll(fetched);
    }

    /**
     * A page of the signed-in user's gold bills (type 1 earned, -1 spent, null both), after the
     * bill of id {@code after}; the page is kept into a new bill list. Delivered on the main
     * thread.
     */
    @SuppressWarnings("unchecked")
    public Observable<List<IntegrationDetailBean>> getIntegrationOrders(Integer limit, Long after, Integer type) {
        // A new list on each call, so pages from separate calls do not pile up in one list.
        List<IntegrationDetailBean> bills = new ArrayList<>();
        return mWalletClient.getIntegrationOrders(limit, after, type)
                .map(new BillListStoreFunc(bills))
                .map(kept -> (List<IntegrationDetailBean>) kept)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Withdraws the amount of gold; delivered on the main thread.
     */
    public Observable<Object> integrationWithdrawals(long amount) {
        // Nothing is sent until the result is subscribed to.
        return mWalletClient.integrationWithdrawals(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Recharges gold with the amount in fen, paid by the type; delivered on the main thread.
     */
    public Observable<Map<String, String>> integrationRecharge(long amount, String type) {
        return mWalletClient.integrationRecharge(amount, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An order recharging the wallet with the amount in fen, paid by the type; on the main thread.
     */
    public Observable<Map<String, String>> walletRecharge(long amount, String type) {
        return mWalletClient.walletRecharge(amount, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
