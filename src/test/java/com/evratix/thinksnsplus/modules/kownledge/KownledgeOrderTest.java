/*
 * Tests the knowledge order screen with the helpers from KownledgeDetailTest. Each test creates a
 * score-priced item as its author, signs in as the buyer and opens the order activity with the
 * item as a Parcelable extra. serverScore reads the balance fresh from the server, so each check
 * is independent of the cached login user. When the balance covers the price, the pay-type choice
 * stays hidden and confirming pays. When it does not, the order is created but waits unpaid.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import android.content.Intent;
import android.view.View;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.repository;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.run;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.scoreOnlyItem;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The order screen of a knowledge item: the score balance pays when it covers the price; a short
 * balance needs a payment service, which does not pay here.
 */
@RunWith(RobolectricTestRunner.class)
public class KownledgeOrderTest extends AppTestBase {

    /**
     * Builds the activity through create, start and resume, carrying the item under the key the
     * order fragment reads.
     */
    private static KownledgeOrderActivity open(KownledgeBean item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KownledgeOrderActivity.class)
                .putExtra(KownledgeOrderFragment.KOWNLEDGE_DATA_KEY, (android.os.Parcelable) item);
        return Robolectric.buildActivity(KownledgeOrderActivity.class, intent).setup().get();
    }

    /**
     * Reads the balance from a fresh user fetch rather than the cached login, so it reflects what
     * the server stored.
     */
    private static long serverScore() {
        return ((UserInfoBean) run(AppApplication.getUserInfoRepository().getCurrentLoginUserInfo())[0]).getCurrency().getSum();
    }

    @Test
    public void theScoreBalancePaysTheOrderAndTheItemIsBought() {
        KownledgeBean item = scoreOnlyItem("墙面找平", 300);
        signIn("13800000001", "123456");
        KownledgeOrderActivity order = open(item);
        // 300 is within the balance, so no payment service is offered.
        assertEquals(View.GONE, order.findViewById(R.id.ll_pay_type_container).getVisibility());
        // The confirm button starts enabled because the balance alone can pay.
        assertTrue(order.findViewById(R.id.bt_sure).isEnabled());

        order.findViewById(R.id.bt_sure).performClick();
        // Polls the cached login user until it reads 900, which is 1200 − 300 assuming the buyer
        // starts this test at 1200.
        await(() -> AppApplication.getmCurrentLoginAuth().getUser().getCurrency().getSum() == 900);
        assertEquals(900, serverScore());
        // A bought item carries an order id when it is fetched back.
        KownledgeBean bought = (KownledgeBean) run(repository().getKownledgeById(item.getId().toString(), null))[0];
        assertTrue(bought.getKown_order_id() != null);
    }

    @Test
    public void aShortBalanceNeedsAPaymentServiceThatDoesNotPay() {
        KownledgeBean item = scoreOnlyItem("旧房翻新", 5000);
        signIn("13800000001", "123456");
        // The balance is captured before ordering so it can be compared after the unpaid order.
        long balance = serverScore();
        KownledgeOrderActivity order = open(item);
        // The whole balance goes towards the 5000; the rest needs WeChat Pay or Alipay.
        assertTrue(order.findViewById(R.id.ll_pay_type_container).isShown());
        // The pay-type container and its first option are both shown because 5000 exceeds the
        // balance.
        assertTrue(order.findViewById(R.id.ll_wxpay).isShown());

        order.findViewById(R.id.bt_sure).performClick();
        // The button is disabled as soon as it is clicked, before the server answers.
        assertFalse(order.findViewById(R.id.bt_sure).isEnabled());
        // The order waits for the payment service, unpaid: the balance stays and the item is not bought.
        await(() -> !((java.util.List<?>) run(repository().getMyKownOrderList("user", null, null, null, null,
                item.getId().intValue(), "1", null, null, null, null, null, null, null))[0]).isEmpty());
        // The unpaid order leaves the balance untouched.
        assertEquals(balance, serverScore());
        // The item has no order id, so it is not counted as bought.
        assertNull(((KownledgeBean) run(repository().getKownledgeById(item.getId().toString(), null))[0]).getKown_order_id());
    }
}
