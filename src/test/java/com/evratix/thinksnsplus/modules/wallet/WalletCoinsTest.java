/*
 * Exercises the wallet and gold screens through Robolectric: each test builds an activity, reads
 * what it shows through texts, acts on its views, and checks the server's numbers through
 * serverGold and serverBalance. signIn runs before every test and blocks until login succeeds.
 * freshServer restarts the server after each test, so each one starts from the seeded 1200 gold
 * and the 5000 fen wallet balance the assertions count from. signIn and the two server readers
 * turn an asynchronous subscription into a blocking call: onSuccess writes into a one-element
 * array that await polls.
 */
package com.evratix.thinksnsplus.modules.wallet;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopActivity;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.modules.wallet.recharge.RechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithdrawalsActivity;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.gold.WithDrawalsGoldConstract;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.gold.WithdrawalsGoldActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My coins with its bills, the gold rules page with the daily check-in, withdrawing gold and
 * pinning to the top paid with gold, against the stand-in server, signed in as the seed's first user (1200 gold, two days checked in).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletCoinsTest extends AppTestBase {

    @Before
    public void signIn() {
        // A one-element array because the anonymous subscriber can only change a final local
        // through its contents.
        boolean[] done = {false};
        AppApplication.getUserInfoRepository().login("小明", "123456").subscribe(new BaseSubscribeForV2<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    /** Each test starts from the seed: the next one gets a new stand-in server. */
    @After
    public void freshServer() throws Exception {
        // Stopping before starting matters: the next test must meet a server restarted from the
        // seed, not one still holding this test's changes.
        stopServer();
        startServer();
    }

    /**
     * Collects the visible, non-empty texts under a view in depth-first order, so tests can check
     * both presence and relative order with indexOf.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or GONE view is skipped with its whole subtree, so children of a hidden
        // group never count.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is a TextView, so typed input is collected too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The signed-in user's gold as the server now holds it. */
    static long serverGold() {
        // -1 marks no answer yet, since a real gold sum is never below zero; await stops once
        // onSuccess writes the sum.
        long[] gold = {-1};
        AppApplication.getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                gold[0] = data.getCurrency().getSum();
            }
        });
        await(() -> gold[0] >= 0);
        return gold[0];
    }

    @Test
    public void myCoinsShowsTheBalanceAndTheEarnedBillsAndOpensTheRules() {
        MineCoinsActivity coins = Robolectric.buildActivity(MineCoinsActivity.class).setup().get();
        View screen = coins.getWindow().getDecorView();
        // Waits for both the balance and the earned bill, since they may arrive in separate
        // answers.
        await(() -> texts(screen).contains("1200") && texts(screen).contains("+300"));
        List<String> shown = texts(screen);
        assertTrue(shown.contains("我的积分"));
        // The earned tab lists the earned bills only, newest first.
        assertTrue(shown.indexOf("邀请好友") < shown.indexOf("注册奖励"));
        assertFalse(shown.contains("兑换商品"));

        ((TextView) screen.findViewById(R.id.tv_toolbar_right)).performClick();
        // The toolbar's right text starts the rules page, which is CoinsObtainRuleActivity.
        Intent rules = shadowOf(coins).getNextStartedActivity();
        assertEquals(CoinsObtainRuleActivity.class.getName(), rules.getComponent().getClassName());
    }

    @Test
    public void checkingInAddsTheDaysGoldOnceAndTheBalanceFollows() {
        CoinsObtainRuleActivity rules = Robolectric.buildActivity(CoinsObtainRuleActivity.class,
                new Intent().putExtras(new android.os.Bundle())).setup().get();
        View screen = rules.getWindow().getDecorView();
        TextView checkin = screen.findViewById(R.id.bt_checkin);
        // The third day of the week gives 10; the tasks come from the server.
        await(() -> texts(screen).contains("+10") && checkin.isEnabled());
        assertTrue(texts(screen).contains("1/1"));

        checkin.performClick();
        // The button turns off once the server accepts the check-in.
        await(() -> !checkin.isEnabled());
        // 1200 plus the day's 10 gives 1210 on the server.
        assertEquals(1210, serverGold());
        assertEquals("已签到", checkin.getText().toString());
        assertTrue(texts(screen).contains("1210积分"));

        // A new coins page fetches the balance again and shows 1210.
        MineCoinsActivity coins = Robolectric.buildActivity(MineCoinsActivity.class).setup().get();
        await(() -> texts(coins.getWindow().getDecorView()).contains("1210"));

        // The server takes one check-in a day.
        checkin.setEnabled(true);
        // The button is turned back on by hand only to send a second check-in the page itself
        // would not allow.
        checkin.performClick();
        // The refusal is a server answer, which this page's handleError leaves unshown: no 网络异常.
        await(() -> true);
        assertFalse(texts(screen).contains(rules.getString(R.string.err_net_not_work)));
        // The refused second check-in leaves the gold at 1210.
        assertEquals(1210, serverGold());
    }

    @Test
    public void withdrawingGoldTakesItFromTheBalanceWithinTheBalanceOnly() {
        IntegrationWithdrawalsActivity withdraw = Robolectric.buildActivity(IntegrationWithdrawalsActivity.class).setup().get();
        View screen = withdraw.getWindow().getDecorView();
        EditText input = screen.findViewById(R.id.et_input);
        TextView sure = screen.findViewById(R.id.bt_sure);
        await(() -> texts(screen).contains("1200"));
        // The confirm button stays off until an amount is typed.
        assertFalse(sure.isEnabled());
        // More than the balance is refused before anything is sent.
        input.setText("1201");
        // 1201 is one above the 1200 balance, so the button turns off and the over-balance text
        // shows.
        assertFalse(sure.isEnabled());
        assertTrue(texts(screen).contains(withdraw.getString(R.string.integration_withdrawals_over_balance)));

        input.setText("200");
        assertTrue(sure.isEnabled());
        sure.performClick();
        // 1200 minus the 200 withdrawn leaves 1000, both on the page and on the server.
        await(() -> texts(screen).contains("1000"));
        assertEquals(1000, serverGold());
        assertTrue(texts(screen).contains(withdraw.getString(R.string.integration_withdrawals_success)));
        // into the wallet by the app's currencyToFen: at the config's ratio 1, a fen a gold
        assertEquals(5000 + 200, serverBalance());
    }

    @Test
    public void pinningToTopIsPaidWithTheBalanceAndRefusedWhenItIsShort() {
        Intent intent = new Intent().putExtra(StickTopFragment.TYPE, "dynamic").putExtra(StickTopFragment.PARENT_ID, 1L);
        StickTopActivity top = Robolectric.buildActivity(StickTopActivity.class, intent).setup().get();
        View screen = top.getWindow().getDecorView();
        EditText perDay = screen.findViewById(R.id.et_top_input);
        TextView sure = screen.findViewById(R.id.bt_top);
        await(() -> texts(screen).contains("当前余额1200积分"));

        // Five days at 40 a day.
        ((RadioButton) screen.findViewById(R.id.rb_two)).setChecked(true);
        perDay.setText("40");
        assertEquals("200", ((EditText) screen.findViewById(R.id.et_top_total)).getText().toString());
        sure.performClick();
        // Paying 200 from 1200 leaves 1000 in the balance line.
        await(() -> texts(screen).contains("当前余额1000积分"));
        assertEquals(1000, serverGold());

        // 300 a day over five days is 1500, more than the 1000 left, so the server refuses it and
        // the gold stays at 1000.
        perDay.setText("300");
        sure.performClick();
        await(() -> texts(screen).contains("积分不足"));
        assertEquals(1000, serverGold());
    }

    /** The signed-in user's wallet balance (fen) as the server now holds it. */
    private static long serverBalance() {
        // Same pattern as serverGold, reading the wallet balance in fen instead of the gold sum.
        long[] balance = {-1};
        AppApplication.getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                balance[0] = data.getWallet().getBalance();
            }
        });
        await(() -> balance[0] >= 0);
        return balance[0];
    }

    @Test
    public void goldWithdrawalShowsTheConfiguredTypeAndKeepsTheMinimum() throws Exception {
        WithdrawalsGoldActivity withdrawals = Robolectric.buildActivity(WithdrawalsGoldActivity.class).setup().get();
        View screen = withdrawals.getWindow().getDecorView();
        // Read at once with no await, because the balance and the config are already at hand when
        // the page is set up.
        List<String> shown = texts(screen);
        // The seed's config allows alipay only; the gold is the user's 1200.
        assertTrue(shown.contains("1200"));
        assertTrue(shown.contains("支付宝支付"));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_wxpay).getVisibility());
        // 确定 takes the tap: the button stays off until an answer turns it on again.
        screen.findViewById(R.id.bt_sure).performClick();
        // The tap turns the button off and nothing here turns it back on.
        assertFalse(screen.findViewById(R.id.bt_sure).isEnabled());

        // mPresenter is a private field of BaseActivity, so it is read by reflection to call
        // withdraw directly, without going through the form.
        Field field = com.evratix.common.base.BaseActivity.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        WithDrawalsGoldConstract.Presenter presenter = (WithDrawalsGoldConstract.Presenter) field.get(withdrawals);
        // Below the configured 1 yuan nothing is sent.
        presenter.withdraw(0.5, "alipay", "a@b.c");
        assertEquals(5000, serverBalance());
        // 10 yuan is 1000 fen, so the balance falls from 5000 to 4000.
        presenter.withdraw(10, "alipay", "a@b.c");
        await(() -> texts(screen).contains("提现申请已提交"));
        assertEquals(4000, serverBalance());
    }

    @Test
    public void myScoreShowsTheBalanceAndOpensWithdrawingWithTheConfig() {
        // The config was not fetched at the start: the first tap asks for it again.
        await(() -> SystemRepository.getSystemConfigBean(AppApplication.getContext()) != null);
        // The config is first allowed to arrive, then its stored copy is blanked, so the page
        // starts without a config.
        SharePreferenceUtils.saveString(AppApplication.getContext(), "system_config", "");
        MineIntegrationActivity score = Robolectric.buildActivity(MineIntegrationActivity.class).setup().resume().get();
        View screen = score.getWindow().getDecorView();
        await(() -> texts(screen).contains("1200"));
        screen.findViewById(R.id.bt_withdraw).performClick();
        // Without a config the first tap starts nothing and asks for the config again.
        assertEquals(null, shadowOf(score).getNextStartedActivity());
        await(() -> SystemRepository.getSystemConfigBean(score) != null);
        // Once the config is back, the second tap starts IntegrationWithdrawalsActivity with a
        // data extra.
        screen.findViewById(R.id.bt_withdraw).performClick();
        Intent withdraw = shadowOf(score).getNextStartedActivity();
        assertEquals(IntegrationWithdrawalsActivity.class.getName(), withdraw.getComponent().getClassName());
        assertTrue(withdraw.getExtras().containsKey("data"));
    }

    @Test
    public void rechargingGoldFromTheBalanceAddsItAndAlipayStaysUnpaid() {
        IntegrationRechargeActivity recharge = Robolectric.buildActivity(IntegrationRechargeActivity.class).setup().get();
        View screen = recharge.getWindow().getDecorView();
        View sure = screen.findViewById(R.id.bt_sure);
        // Nothing chosen or typed: refused before anything is sent.
        sure.performClick();
        await(() -> texts(screen).contains("请选择或输入充值金额"));

        // The seed's first option is 100 fen, at the 1元=100积分 the page shows; the balance pays.
        assertTrue(texts(screen).contains("1元=100积分"));
        ((RadioButton) ((ViewGroup) screen.findViewById(R.id.choose_view)).getChildAt(0)).setChecked(true);
        sure.performClick();
        // 100 fen buys 100 gold: the gold goes from 1200 to 1300 and the wallet from 5000 to 4900.
        await(() -> serverGold() == 1300);
        assertEquals(4900, serverBalance());

        // Paying by Alipay needs the payment service to finish the payment, which this test does
        // not do, so the gold stays at 1300.
        screen.findViewById(R.id.ll_alipay).performClick();
        ((EditText) screen.findViewById(R.id.et_input)).setText("2");
        sure.performClick();
        // The payment service's answer (its memo, else unpaid): the gold stays.
        await(() -> texts(screen).contains("重复请求") || texts(screen).contains(recharge.getString(R.string.pay_unpaid)));
        assertEquals(1300, serverGold());
    }

    @Test
    public void withdrawingMoneyNeedsAStyleAndTakesItFromTheWallet() {
        WithdrawalsActivity withdrawals = Robolectric.buildActivity(WithdrawalsActivity.class).setup().get();
        View screen = withdrawals.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.et_withdraw_input)).setText("10");
        ((EditText) screen.findViewById(R.id.et_withdraw_account_input)).setText("a@b.c");
        // With an amount and an account but no withdrawal style, the page refuses and asks for a
        // style.
        screen.findViewById(R.id.bt_sure).performClick();
        await(() -> texts(screen).contains("请选择提现方式"));

        // The seed's config offers alipay only.
        screen.findViewById(R.id.bt_withdraw_style).performClick();
        // The style list opens in a popup window, taken from the application's shadow as the
        // latest one shown.
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertFalse(texts(popup).contains("提现到微信"));
        // The second popup item picks the one style the config offers.
        popup.findViewById(R.id.widget_tv_action_item2).performClick();
        screen.findViewById(R.id.bt_sure).performClick();
        // 10 yuan is 1000 fen, taking the wallet from 5000 to 4000.
        await(() -> serverBalance() == 4000);
    }

    @Test
    public void rechargingTheWalletNeedsAStyleAndStaysUnpaid() {
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        View screen = recharge.getWindow().getDecorView();
        ((RadioButton) screen.findViewById(R.id.rb_one)).setChecked(true);
        // An amount is chosen but no recharge style, so the page refuses and asks for one.
        screen.findViewById(R.id.bt_top).performClick();
        await(() -> texts(screen).contains("请选择充值方式"));

        screen.findViewById(R.id.bt_recharge_style).performClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.widget_tv_action_item2).performClick();
        // With a style chosen the recharge is sent, but it stays unpaid, so the balance remains
        // 5000.
        screen.findViewById(R.id.bt_top).performClick();
        // The payment service's answer (its memo, else unpaid): the balance stays.
        await(() -> texts(screen).contains("重复请求") || texts(screen).contains(recharge.getString(R.string.pay_unpaid)));
        assertEquals(5000, serverBalance());
    }
}
