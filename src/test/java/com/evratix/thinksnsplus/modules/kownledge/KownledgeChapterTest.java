/*
 * Reads chapters and runs the author's actions on them. open builds ChapterDetailActivity from a
 * ChapterBean that has only its id set. Tests sign in as the buyer (user 1), a user who did not
 * buy (user 3) or the author (user 2). Each test checks the screen through shows and reads server
 * state back through repository and run: the last read chapter of order 1, the chapter list after
 * a delete, and an edited title.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailFragment;
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity;
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.repository;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.run;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.shows;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reading a chapter (free and paid parts, next and previous), and the author's publishing,
 * editing and deleting of chapters.
 */
@RunWith(RobolectricTestRunner.class)
public class KownledgeChapterTest extends AppTestBase {

    private static ChapterDetailActivity open(long chapterId) {
        ChapterBean chapter = new ChapterBean();
        chapter.setId(chapterId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChapterDetailActivity.class)
                .putExtra(ChapterDetailFragment.BUNDLE_CHAPTER, (android.os.Parcelable) chapter);
        return Robolectric.buildActivity(ChapterDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aBuyerReadsTheFreeAndPaidPartsGoesToTheNextChapterAndThePlaceIsSaved() {
        signIn("13800000001", "123456");
        ChapterDetailActivity chapter = open(1);
        await(() -> shows(chapter, "第1章 预算的组成"));
        assertTrue(shows(chapter, "材料、人工、杂项三大块。"));
        assertTrue(shows(chapter, "每一块的比例和砍价技巧。"));
        // On chapter 1, previous is disabled, and the author's controls are hidden from a buyer.
        assertFalse(chapter.findViewById(R.id.tv_chapter_prev).isEnabled());
        assertFalse(chapter.findViewById(R.id.ll_chapter_author).isShown());

        // The buyer's order keeps the chapter shown as the place read.
        await(() -> ((KownledgeOrderBean) run(repository().getKownOrderById(1L))[0]).getLast_read_chapter() != null);
        assertEquals(1L, (long) ((KownledgeOrderBean) run(repository().getKownOrderById(1L))[0]).getLast_read_chapter().getId());

        // Next loads chapter 2 on the same screen and enables previous.
        chapter.findViewById(R.id.tv_chapter_next).performClick();
        await(() -> shows(chapter, "第2章 看懂报价单"));
        assertTrue(chapter.findViewById(R.id.tv_chapter_prev).isEnabled());
        // The place read follows.
        await(() -> ((KownledgeOrderBean) run(repository().getKownOrderById(1L))[0]).getLast_read_chapter().getId() == 2L);
    }

    @Test
    public void someoneWhoDidNotBuySeesOnlyTheFreePart() {
        signIn("13800000003", "wang888");
        ChapterDetailActivity chapter = open(1);
        await(() -> shows(chapter, "材料、人工、杂项三大块。"));
        // Without a purchase, the free part is followed by the purchase prompt, and the paid text
        // is absent.
        assertTrue(shows(chapter, "以下为付费内容，购买后可阅读"));
        assertFalse(shows(chapter, "每一块的比例和砍价技巧。"));
    }

    @Test
    public void theAuthorPublishesADraftAndDeletesAChapter() {
        signIn("13800000002", "abc123");
        SendChapterBean draft = new SendChapterBean();
        draft.setKnowledge_id(1L);
        draft.setTitle("合同里的坑");
        draft.setFree_content("增项怎么算。");
        draft.setPublished(false);
        // The unpublished draft joins item 1's three chapters, so the screen titles it as chapter
        // 4.
        ChapterBean sent = (ChapterBean) run(repository().addChapter(draft))[0];

        ChapterDetailActivity chapter = open(sent.getId());
        await(() -> shows(chapter, "第4章 合同里的坑"));
        // The publish button is visible on this unpublished draft.
        assertEquals(View.VISIBLE, chapter.findViewById(R.id.tv_chapter_publish).getVisibility());
        chapter.findViewById(R.id.tv_chapter_publish).performClick();
        await(() -> shows(chapter, "发布成功"));
        // After a delete the screen shows the success toast, then the deleted-chapter text.
        chapter.findViewById(R.id.tv_chapter_delete).performClick();
        await(() -> shows(chapter, "删除成功"));
        await(() -> shows(chapter, chapter.getString(R.string.chapter_deleted)));

        // Read back as the buyer: three chapters remain, and none has the deleted id.
        signIn("13800000001", "123456");
        @SuppressWarnings("unchecked")
        List<ChapterBean> left = (List<ChapterBean>) run(repository().getChapters(1L, null, null, null))[0];
        assertEquals(3, left.size());
        assertTrue(left.stream().noneMatch(c -> c.getId().equals(sent.getId())));
    }

    @Test
    public void theAuthorEditsAChapterTitleFromTheChapter() {
        signIn("13800000002", "abc123");
        // Chapter 3 is read first so the title prefilled on the edit screen can be compared.
        ChapterBean chapter = (ChapterBean) run(repository().getChapterById("3", null))[0];
        ChapterDetailActivity detail = open(3);
        await(() -> detail.findViewById(R.id.ll_chapter_author).isShown());
        detail.findViewById(R.id.tv_chapter_edit).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The edit intent carries the owning item's id 1 under kownledgeIdKey.
        assertEquals(1L, intent.getLongExtra(PublishChapterFragment.kownledgeIdKey, 0));
        PublishChapterActivity edit = Robolectric.buildActivity(PublishChapterActivity.class, intent).setup().get();
        EditText title = edit.findViewById(R.id.et_chapter_title);
        assertEquals(chapter.getTitle(), title.getText().toString());
        title.setText("留出余量和备用金");
        // This is the first tap on the edit screen, so no wait for the tap guard is needed.
        edit.findViewById(R.id.tv_toolbar_right).performClick();
        await(() -> shows(edit, "发布成功"));
        assertEquals("留出余量和备用金", ((ChapterBean) run(repository().getChapterById("3", null))[0]).getTitle());
    }
}
