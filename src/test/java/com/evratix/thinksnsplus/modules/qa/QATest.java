/*
 * Drives the question-and-answer screens under Robolectric against the server reached through
 * sServer, and checks both what the screens show and what the server holds afterwards. Tests that
 * need an account sign in through the user repository first. Each test builds an activity with
 * Robolectric, types into its fields and clicks, then waits on a condition, because results come
 * back asynchronously. Two helpers support this: get reads the server's JSON back over plain HTTP,
 * and shows searches the view tree for a text, so a message counts only while it is visible.
 */
package com.evratix.thinksnsplus.modules.qa;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailContainerFragment;
import com.evratix.thinksnsplus.modules.qa.answer.recieve.QARecieveAnswerListFragment;
import com.evratix.thinksnsplus.modules.qa.create.CreateQAActivity;
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity;
import com.evratix.thinksnsplus.modules.qa.detail.QADetailContainerFragment;
import com.evratix.thinksnsplus.modules.qa.list.QAListActivity;
import com.evratix.thinksnsplus.modules.qa.list.QAListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QATest extends AppTestBase {

    /**
     * Both callbacks are empty, so a failed login is not reported here. The test then relies on
     * the wait below for the current login auth to be set.
     */
    private static void signIn() {
        AppApplication.getUserInfoRepository().login("13800000002", "abc123").subscribe(auth -> { }, e -> { });
        await(() -> AppApplication.getmCurrentLoginAuth() != null);
    }

    /**
     * Whether a text view showing exactly this text is on screen (the page's messages are one).
     */
    private static boolean shows(View view, String text) {
        // The search is depth-first. A match needs a visible TextView whose whole text equals the
        // given one, so a substring, or a view hidden directly or through an ancestor, does not
        // count.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Only view groups are descended into, and the search stops at the first matching child.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The path is relative to the server's base URL, for example
     * "api/v2/wendas?order=created_at&limit=1". The body is decoded as UTF-8, try-with-resources
     * closes the stream even if reading fails, and any I/O error reaches the test.
     */
    private static String get(String path) throws Exception {
        try (java.io.InputStream in = new URL(sServer.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Each call opens a fresh creation screen, so earlier input never carries over. An empty offer
     * string leaves the reward field blank.
     */
    private static CreateQAActivity ask(String title, String content, String offer) {
        CreateQAActivity activity = Robolectric.buildActivity(CreateQAActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_qa_title)).setText(title);
        ((EditText) activity.findViewById(R.id.et_qa_content)).setText(content);
        ((EditText) activity.findViewById(R.id.et_qa_offer)).setText(offer);
        // The toolbar's right button submits the form. The activity is returned so callers can
        // wait on its finishing or on a text in its window.
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        return activity;
    }

    @Test
    public void aSignedInUserAsksAQuestionWithARewardAndItOpens() throws Exception {
        signIn();
        CreateQAActivity activity = ask("新房开荒保洁怎么做？", "刚装修完，灰很多。", "100");
        // Either outcome ends the wait, so the test does not hang whichever way the screen goes.
        // The assertion that follows then requires that it closed.
        await(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        assertTrue(activity.isFinishing());
        // The newest question by creation time must be this one, with the offer stored as the JSON
        // number 100. The JSON is also the failure message, so a failure shows what the server
        // returned.
        String question = get("api/v2/wendas?order=created_at&limit=1");
        assertTrue(question, question.contains("新房开荒保洁怎么做？") && question.contains("\"offer\":100"));
    }

    @Test
    public void anEmptyTitleOrTextIsRefusedAndTheServerRefusesARewardAboveTheScore() throws Exception {
        signIn();
        // Each submission gets its own screen. This one has an empty title, the next a description
        // of a single space, which must count as empty, and the last an offer of 100000 that the
        // server must refuse.
        View page = ask("", "刚装修完，灰很多。", "").getWindow().getDecorView();
        await(() -> shows(page, "请输入问题标题"));
        View noText = ask("阳台防水怎么做？", " ", "").getWindow().getDecorView();
        await(() -> shows(noText, "请输入问题描述"));
        View tooMuch = ask("阳台防水怎么做？", "刚装修完，灰很多。", "100000").getWindow().getDecorView();
        await(() -> shows(tooMuch, "积分不足"));
        // None of the three refused questions may have been stored: the 20 newest titles must not
        // contain the text they share.
        assertTrue(!get("api/v2/wendas?order=created_at&limit=20").contains("阳台防水"));
    }

    @Test
    public void aSignedInUserCollectsAQuestionOnItsDetail() {
        signIn();

        // The question id travels as an int extra, so the same intent can be reused below to
        // reopen the question.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QADetailActivity.class)
                .putExtra(QADetailContainerFragment.BUNDLE_QA_ID, 3);
        QADetailActivity detail = Robolectric.buildActivity(QADetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_qa_title);
        await(() -> "瓷砖空鼓怎么处理？".equals(title.getText().toString()));
        TextView collect = detail.findViewById(R.id.tv_qa_collect);
        // Before the click the button reads "收藏". The click must turn it into "已收藏".
        assertEquals("收藏", collect.getText().toString());

        collect.performClick();
        await(() -> "已收藏".equals(collect.getText().toString()));

        // The server holds it: the question opened again is collected.
        QADetailActivity again = Robolectric.buildActivity(QADetailActivity.class, intent).setup().get();
        TextView collectAgain = again.findViewById(R.id.tv_qa_collect);
        await(() -> "已收藏".equals(collectAgain.getText().toString()));
        // The reopened screen gets the collected state only from the server, and it must set the
        // selected state as well as the text.
        assertTrue(collectAgain.isSelected());
    }

    @Test
    public void aTopicShowsItsTitleAndJoinedCountAndAMissingTopicSaysItIsDeleted() {
        // Unlike the question id, the topic id is a string extra. "1" exists on the server; "99",
        // used below, does not.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QATopicDetailActivity.class)
                .putExtra(QATopicDetailContainerFragment.BUNDLE_QA_TOPIC, "1");
        QATopicDetailActivity topic = Robolectric.buildActivity(QATopicDetailActivity.class, intent).setup().get();
        TextView title = topic.findViewById(R.id.tv_large_title);
        await(() -> "装修问答".equals(title.getText().toString()));
        assertEquals("12 人参与讨论", ((TextView) topic.findViewById(R.id.tv_qa_join_num)).getText().toString());

        // This overwrites the extra on the same intent, so the second screen asks for a topic that
        // does not exist.
        intent.putExtra(QATopicDetailContainerFragment.BUNDLE_QA_TOPIC, "99");
        View missing = Robolectric.buildActivity(QATopicDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        await(() -> shows(missing, "该话题已被删除"));
    }

    @Test
    public void theListShowsTheMostAnsweredQuestionsWithTheFirstAnswerAndPages() {
        QAListActivity activity = Robolectric.buildActivity(QAListActivity.class).setup().get();
        QAListFragment list = (QAListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The first page must hold exactly 15 rows. That count is what lets the load below be
        // checked as adding rows.
        await(() -> list.getListDatas().size() == 15);
        View page = activity.getWindow().getDecorView();
        await(() -> shows(page, "卫生间防水要刷多高？"));
        // Question 1 holds two answers: the row shows the earliest and their count, as its detail.
        assertTrue(shows(page, "小明：一般淋浴区刷到1.8米，其他墙面刷30厘米。"));
        // Row 0 is question 1, whose two answers give a comments count of 2.
        assertEquals(2, list.getListDatas().get(0).getComments_count());
        // A TextView must show exactly "50"; a longer text containing it would not match.
        assertTrue(shows(page, "50"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QADetailActivity.class)
                .putExtra(QADetailContainerFragment.BUNDLE_QA_ID, 1);
        QADetailActivity detail = Robolectric.buildActivity(QADetailActivity.class, intent).setup().get();
        TextView count = detail.findViewById(R.id.tv_qa_answer_count);
        await(() -> "2 个回答".equals(count.getText().toString()));

        // Calling onLoadMore directly with null fetches the next page without a swipe. Row 15, the
        // first row of the second page, must then hold the expected title.
        list.onLoadMore(null);
        await(() -> list.getListDatas().size() > 15);
        assertEquals("马桶坑距怎么量？", list.getListDatas().get(15).getTitle());
    }

    @Test
    public void aRowOpensItsQuestionAlsoOneWithNoAnswer() {
        QAListActivity activity = Robolectric.buildActivity(QAListActivity.class).setup().get();
        QAListFragment list = (QAListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        await(() -> !list.getListDatas().isEmpty());
        // This is a linear search for the row of question 2. If no row has that id, get throws
        // IndexOutOfBoundsException.
        int row = 0;
        while (list.getListDatas().get(row).getId() != 2) {
            row++;
        }
        RecyclerView rows = list.getView().findViewById(R.id.swipe_target);
        // Scrolling makes the row's holder get laid out. Position is copied into an effectively
        // final variable so the lambda can read it.
        rows.scrollToPosition(row);
        int position = row;
        await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // No wait is needed here because the click starts the detail screen at once.
        // getNextStartedActivity also removes the intent from the shadow's queue.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(QADetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra(QADetailContainerFragment.BUNDLE_QA_ID, 0));
    }

    @Test
    public void theAnswersReceivedOnMyQuestionsListNewestFirstWithTheirAnswerers() {
        signIn();
        // No screen of the code hosts the list: the test does.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QARecieveAnswerListFragment list = new QARecieveAnswerListFragment();
        // commitNow attaches the fragment synchronously, so its view exists and its loading starts
        // before the wait.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // The signed-in user's questions must have received exactly four answers.
        await(() -> list.getListDatas().size() == 4);
        View page = activity.getWindow().getDecorView();
        await(() -> shows(page, "小明"));
        assertTrue(shows(page, "细裂缝先贴网格布再批腻子。") && shows(page, "墙面开裂怎么修补？"));
        // Row 1, the second newest, belongs to the question with this title, which checks the
        // newest-first order.
        assertEquals("木地板和瓷砖怎么选？", list.getListDatas().get(1).getQaBean().getTitle());
    }
}
