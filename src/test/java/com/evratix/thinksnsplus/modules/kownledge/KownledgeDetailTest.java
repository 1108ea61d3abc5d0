/*
 * Tests the knowledge feature through real activities and repositories against the test server.
 * The static helpers are also used by KownledgeOrderTest. run turns any Rx call into a two-slot
 * result and waits for it, and signIn and scoreOnlyItem prepare the login and the items.
 * openDetail builds the detail activity straight from a bean, while openFromList reaches it by
 * clicking a row in the list screen. shows walks the view tree for visible text that starts with a
 * prefix. The login is global state: scoreOnlyItem signs in as the author, so a test must sign in
 * as the buyer after creating its items.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeFragment;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContainerFragment;
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The knowledge detail: opened from the list, collected, shared, and bought with score through its pay pop.
 */
@RunWith(RobolectricTestRunner.class)
public class KownledgeDetailTest extends AppTestBase {

    /** What a call delivers: its value, or its failure message. */
    static <T> Object[] run(Observable<T> call) {
        // Slot 0 receives the delivered value and slot 1 the outcome, which is "" on success or
        // the failure message. While slot 1 is still null the call has not finished, and that null
        // is what the wait below checks.
        Object[] result = new Object[2];
        // The anonymous subscriber cannot reassign a local variable, so both callbacks write into
        // the captured array instead.
        call.subscribe(new BaseSubscribeForV2<T>() {
            @Override
            protected void onSuccess(T data) {
                result[0] = data;
                // Writing "" on success makes slot 1 non-null for both outcomes, so a success that
                // delivers null data still ends the wait.
                result[1] = "";
            }

            @Override
            protected void onFailure(String message, int code) {
                // Only the message is kept and the code is dropped, so callers can tell a failure
                // by slot 1 being non-empty.
                result[1] = message;
            }
        });
        // Returns only after one of the two callbacks has run.
        await(() -> result[1] != null);
        return result;
    }

    static void signIn(String phone, String password) {
        // The result is discarded, so a refused login shows up only as a failure in a later step.
        run(AppApplication.getUserInfoRepository().login(phone, password));
    }

    static KownledgeRepository repository() {
        // A new repository is built on each call from the application component's service manager.
        return new KownledgeRepository(AppApplication.getAppComponent().serviceManager());
    }

    /** Whether a shown text view of the activity reads the text (or starts with it). */
    static boolean shows(Activity activity, String text) {
        // Starting at the decor view covers the toolbar and every fragment view attached to the
        // activity's window.
        return shows(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(View view, String text) {
        // isShown is false when the view or any of its ancestors is hidden, so gone views never
        // match. The match is on the prefix, so "当前积分余额" matches the full line "当前积分余额1200，可直接支付".
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) {
            return true;
        }
        // Depth-first search that stops at the first matching descendant.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Reached for a leaf that is not a matching text view, or for a group with no matching
        // child.
        return false;
    }

    /** An item of user 3 priced only in score, as its author publishes it. */
    static KownledgeBean scoreOnlyItem(String title, int score) {
        // This replaces the current login with the author's account, so the buyer has to sign in
        // after this returns.
        signIn("13800000003", "wang888");
        SendKownledgeBean item = new SendKownledgeBean();
        item.setCategory_id(1);
        item.setTitle(title);
        // Only a score is set as the price, which makes the item payable in score alone.
        item.setScore(score);
        item.setStatus(1);
        // On failure slot 0 is null, so the cast returns null instead of an item.
        return (KownledgeBean) run(repository().addKownledge(item))[0];
    }

    static KownledgeDetailActivity openDetail(KownledgeBean bean) {
        // The cast picks the Parcelable overload of putExtra, and the key is the one the detail
        // container fragment reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KownledgeDetailActivity.class)
                .putExtra(KownledgeDetailContainerFragment.BUNDLE_KOWNLEDGE, (android.os.Parcelable) bean);
        // setup() runs create, start and resume, so the views exist when this returns. Data loaded
        // from the server arrives later, which is why callers wait on it.
        return Robolectric.buildActivity(KownledgeDetailActivity.class, intent).setup().get();
    }

    /** Opens the knowledge screen and taps the row of the titled item in its first list. */
    static KownledgeDetailActivity openFromList(String title) {
        KownledgeContainerActivity list = Robolectric.buildActivity(KownledgeContainerActivity.class).setup().get();
        // One-element arrays let the polling lambda hand the found page and list back out.
        KownledgeListFragment[] shown = new KownledgeListFragment[1];
        RecyclerView[] rows = new RecyclerView[1];
        // Each poll rescans the container fragments and their child fragments, because the pager
        // creates its pages asynchronously. The wait ends once a visible list page has an adapter
        // with at least one row.
        await(() -> {
            for (Fragment container : list.getSupportFragmentManager().getFragments()) {
                for (Fragment page : container.getChildFragmentManager().getFragments()) {
                    // getUserVisibleHint picks the page the pager is showing, not the neighbours
                    // it preloads.
                    if (page instanceof KownledgeListFragment && page.getUserVisibleHint() && page.getView() != null) {
                        shown[0] = (KownledgeListFragment) page;
                        rows[0] = page.getView().findViewById(R.id.swipe_target);
                    }
                }
            }
            return rows[0] != null && rows[0].getAdapter().getItemCount() > 0;
        });
        // Measuring and laying out at 480 by 2000 pixels makes the adapter bind holders for the
        // rows that fit. A row below that height has no holder, and
        // findViewHolderForAdapterPosition returns null for it.
        rows[0].measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rows[0].layout(0, 0, 480, 2000);
        int row = 0;
        // Linear search through the loaded data, where the first row with the title wins. If no
        // row has the title, get throws IndexOutOfBoundsException.
        while (!shown[0].getListDatas().get(row).getTitle().equals(title)) {
            row++;
        }
        rows[0].findViewHolderForAdapterPosition(row).itemView.performClick();
        // The row click does not start anything under Robolectric; it only records the intent,
        // which is read here.
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The detail activity is built from the list's own intent, so it receives exactly the
        // extras the list put there.
        return Robolectric.buildActivity(KownledgeDetailActivity.class, opened).setup().get();
    }

    @Test
    public void aRowOfTheListOpensItsDetailWhereTheUserCollectsAndSharesIt() {
        signIn("13800000001", "123456");
        // Item 3, free.
        KownledgeDetailActivity detail = openFromList("木工收口细节");
        // Both the title and the description come from the server, so the test waits for them.
        await(() -> shows(detail, "木工收口细节") && shows(detail, "门套、踢脚线和吊顶收口的常见做法。"));
        assertTrue(shows(detail, "收藏"));
        // A free item has nothing to buy.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_kown_pay).getVisibility());

        // Collecting changes the label to "已收藏", which is waited on below.
        detail.findViewById(R.id.tv_kown_collect).performClick();
        await(() -> shows(detail, "已收藏"));
        // Checks the server side: a fresh fetch of item 3 reports it as liked.
        assertTrue(((KownledgeBean) run(repository().getKownledgeById("3", null))[0]).isLiked());

        // Shared to WeChat, which is not reachable here: the share fails.
        detail.findViewById(R.id.tv_kown_share).performClick();
        // Item 0 of the share dialog is the first share target. It cannot be reached in the test
        // environment, so the share_fail text appears.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> shows(detail, detail.getString(R.string.share_fail)));
    }

    @Test
    public void theUserBuysWithScoreThroughThePayPopAndAShortBalanceIsRefused() {
        // Both items are created while the author is signed in, before the buyer signs in.
        KownledgeBean cheap = scoreOnlyItem("瓷砖铺贴", 200);
        KownledgeBean dear = scoreOnlyItem("全屋定制", 5000);
        signIn("13800000001", "123456");

        KownledgeDetailActivity detail = openDetail(cheap);
        // The pay button only appears after the detail has loaded the score-priced item.
        await(() -> detail.findViewById(R.id.tv_kown_pay).isShown());
        detail.findViewById(R.id.tv_kown_pay).performClick();
        // A balance of 1200 covers a price of 200, so the pop offers direct payment.
        assertTrue(shows(detail, "当前积分余额1200，可直接支付"));
        detail.findViewById(R.id.tv_kown_buy).performClick();
        await(() -> detail.findViewById(R.id.tv_kown_bought).isShown());
        // Once the purchase goes through, the pop with the balance line is no longer shown.
        assertTrue(!shows(detail, "当前积分余额"));
        // 1200 − 200 = 1000. The test checks this in the cached login user and again in a fresh
        // fetch from the server.
        assertEquals(1000, AppApplication.getmCurrentLoginAuth().getUser().getCurrency().getSum());
        assertEquals(1000, ((com.evratix.thinksnsplus.data.beans.UserInfoBean) run(
                AppApplication.getUserInfoRepository().getCurrentLoginUserInfo())[0]).getCurrency().getSum());

        // 5000 is more than the 1000 left: the pop says so and the server refuses the order.
        KownledgeDetailActivity short_ = openDetail(dear);
        // Same flow as above, but 5000 is more than the 1000 left.
        await(() -> short_.findViewById(R.id.tv_kown_pay).isShown());
        short_.findViewById(R.id.tv_kown_pay).performClick();
        // With a shortfall the pop shows the amount still to pay instead of the direct-pay
        // wording.
        assertTrue(shows(short_, "当前积分余额1000，还需支付¥"));
        short_.findViewById(R.id.tv_kown_buy).performClick();
        await(() -> shows(short_, "积分余额不足"));
        // The refused item stays unbought, so its pay button is still shown.
        assertTrue(short_.findViewById(R.id.tv_kown_pay).isShown());
    }

    @Test
    public void aCreatedItemShowsInTheListAndItsDetailOpens() throws Exception {
        signIn("13800000001", "123456");
        KownledgeContainerActivity list = Robolectric.buildActivity(KownledgeContainerActivity.class).setup().get();
        // The publish icon's click is recorded as the next started intent, and the form is built
        // from that intent.
        list.findViewById(R.id.iv_pub_kown).performClick();
        CreateKownledgeActivity form = Robolectric.buildActivity(CreateKownledgeActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Waits for the category list to load, since the form needs it.
        await(() -> shows(form, "电工技能"));
        // No cover yet: refused.
        form.findViewById(R.id.tv_publish).performClick();
        // Publishing without a cover is refused before anything is sent.
        await(() -> shows(form, form.getString(R.string.kownledge_cover_not_empty)));

        // Writes a real 16×16 PNG to the cache directory so the upload has a readable image file.
        File cover = new File(form.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image bean points at the file path and is handed to the fragment's photo callback as
        // a one-item list.
        ImageBean photo = new ImageBean();
        photo.setImgUrl(cover.getAbsolutePath());
        ((CreateKownledgeFragment) form.getSupportFragmentManager().getFragments().get(0)).getPhotoSuccess(Collections.singletonList(photo));
        ((RecyclerView) form.findViewById(R.id.rv_kind_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) form.findViewById(R.id.et_kownledge_title)).setText("插座布置");
        ((EditText) form.findViewById(R.id.et_simple_intro)).setText("厨房和客厅");
        ((EditText) form.findViewById(R.id.et_kownledge_desc)).setText("插座的高度和数量。");
        ((EditText) form.findViewById(R.id.et_take_gold)).setText("50");
        // The form now has a cover, the category at position 1, a title, an intro, a description
        // and a price of 50.
        form.findViewById(R.id.tv_publish).performClick();
        // The publish_success text only appears after the server accepts the item.
        await(() -> shows(form, form.getString(R.string.publish_success)));

        // The server lists it newest first, and its row opens it.
        KownledgeDetailActivity detail = openFromList("插座布置");
        // openFromList finds the new row by its title and opens it from there.
        await(() -> shows(detail, "插座布置") && shows(detail, "插座的高度和数量。"));
    }
}
