/*
 * Robolectric tests of the dynamic list fragment as it sits inside three host screens: goods
 * detail, article detail and question detail. Each test builds the host activity from an Intent
 * carrying the id that screen reads. It then waits with await until server data reaches the views,
 * and acts on rows of the embedded DynamicFragment that list() finds. Results are checked both on
 * screen and in the server state sServer exposes, so a UI change and its server effect must both
 * happen. The tests rely on seeded server records such as feeds 602 and 605 and user 3.
 */
package com.evratix.thinksnsplus.modules.dynamic;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity;
import com.evratix.thinksnsplus.modules.qa.detail.QADetailContainerFragment;
import com.evratix.thinksnsplus.modules.qa.detail.QADynamicFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContainerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.evratix.thinksnsplus.modules.dynamic.DynamicListTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The dynamic lists inside other pages: a goods' comments, an article's related dynamics and a
 * question's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicPageListsTest extends AppTestBase {

    /** The dynamic list among the fragments the activity's page holds. */
    private static DynamicFragment list(androidx.fragment.app.FragmentActivity activity) {
        // The search goes only one level deep: each fragment the activity's manager holds, then
        // that fragment's children. The first DynamicFragment found is returned, so a list nested
        // deeper, or attached directly to the activity, is not found.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (child instanceof DynamicFragment) {
                    return (DynamicFragment) child;
                }
            }
        }
        // Throwing an AssertionError makes a missing list fail the test here, instead of returning
        // null to a caller that would fail later with a less clear error.
        throw new AssertionError("no dynamic list");
    }

    /**
     * Long-presses the row at the adapter position and clicks the positive button of the newest
     * dialog. This confirms whatever action that dialog offers, delete or adopt, which depends on
     * who is signed in and which row is pressed.
     */
    private static void longPressAndConfirm(DynamicFragment list, int position) {
        DynamicListTest.row(list, position).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theGoodsCommentsShowUnderTheirTabAndDeletingOneLowersTheCount() {
        DynamicListTest.signIn("13800000001", "123456");
        GoodsBean goods = new GoodsBean();
        goods.setId(1L);
        goods.setPhotos(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra(GoodsDetailContainerFragment.BUNDLE_GOODS, (android.os.Parcelable) goods);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        TextView tab = detail.findViewById(R.id.tv_goods_tab_comment);
        // The tab label carries the server's comment count, so waiting for a count of 2 ensures
        // the goods data has loaded before the tab is clicked.
        await(() -> "评价(2)".equals(tab.getText().toString()));
        tab.performClick();
        await(() -> shows(screen, "包装完好，发货很快。") && shows(screen, "开关手感很好，安装也简单。"));

        // 小明's own comment (the newest) is deleted with a long press.
        longPressAndConfirm(list(detail), 0);
        // Waiting for feed 602 to leave the server state shows the delete reached the server. The
        // tab count and the removed row are then checked once, without waiting.
        await(() -> !sServer.state().feeds().containsKey(602L));
        assertEquals("评价(1)", tab.getText().toString());
        assertFalse(shows(screen, "包装完好，发货很快。"));
    }

    @Test
    public void anArticleShowsItsRelatedDynamicsAndTheirCount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoDetailActivity.class)
                .putExtra("bundle_info_id", 1L);
        InfoDetailActivity detail = Robolectric.buildActivity(InfoDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        // The related dynamic's text is awaited first. The header count of 1 and the list size of
        // 1 are then checked against the same loaded data.
        await(() -> shows(screen, "收纳这几招很实用，阳台也能用上。"));
        assertTrue(shows(screen, "相关动态(1)"));
        assertEquals(1, list(detail).getListDatas().size());
    }

    @Test
    public void theAskerAdoptsAnAnswerAndItsAuthorGetsTheReward() {
        // 小红 asked question 1 with a reward of 50; 老王 (score 0) answered it.
        DynamicListTest.signIn("13800000002", "abc123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QADetailActivity.class)
                .putExtra(QADetailContainerFragment.BUNDLE_QA_ID, 1);
        QADetailActivity detail = Robolectric.buildActivity(QADetailActivity.class, intent).setup().get();
        DynamicFragment answers = list(detail);
        // Both answers must be loaded before row 0 is used. Row 0 is expected to be answer 605,
        // whose text is checked next.
        await(() -> answers.getListDatas().size() == 2);
        assertEquals("卫生间墙面最好都刷到顶，省得返潮。", answers.getListDatas().get(0).getFeed_content());

        // Signed in as the asker, the long press on row 0 offers adoption, and confirming it
        // adopts answer 605.
        longPressAndConfirm(answers, 0);
        await(() -> answers.getListDatas().get(0).getAdoption());
        assertTrue(sServer.state().feeds().get(605L).get("adoption").getAsBoolean());
        // A sum of exactly 50 for user 3 means the reward was credited once.
        assertEquals(50, sServer.state().userRecord(3).getAsJsonObject("currency").get("sum").getAsLong());
        // Adopted once: no answer offers adoption any more.
        assertFalse(((QADynamicFragment) answers).canAdopt(answers.getListDatas().get(1)));
    }

    @Test
    public void onlyTheAskerIsOfferedAdoptionAndTheServerRefusesAnyoneElse() {
        // 小明 answered question 1 but did not ask it: his long press on his answer offers to delete it.
        DynamicListTest.signIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QADetailActivity.class)
                .putExtra(QADetailContainerFragment.BUNDLE_QA_ID, 1);
        QADetailActivity detail = Robolectric.buildActivity(QADetailActivity.class, intent).setup().get();
        // The cast requires the question screen's list to be the QADynamicFragment subtype, which
        // provides canAdopt.
        QADynamicFragment answers = (QADynamicFragment) list(detail);
        await(() -> answers.getListDatas().size() == 2);
        // Neither answer may offer adoption to a user who did not ask the question, whoever wrote
        // that answer.
        assertFalse(answers.canAdopt(answers.getListDatas().get(0)) || answers.canAdopt(answers.getListDatas().get(1)));
        DynamicListTest.row(answers, 1).performLongClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.dynamic_list_delete_dynamic)));

        // The one-element array lets the lambda set a flag that the await condition reads. A plain
        // local variable cannot be assigned inside a lambda.
        boolean[] refused = {false};
        // Calls the repository directly, bypassing the UI that hides adoption, to check that the
        // server itself rejects a non-asker. Only the error callback should fire.
        new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .adoptAnswer(1L, 605L).subscribe(done -> { }, error -> refused[0] = true);
        await(() -> refused[0]);
        // The feed gains no adoption field at all, so a refused request must leave the record
        // untouched rather than set the flag to false.
        assertFalse(sServer.state().feeds().get(605L).has("adoption"));
    }
}
