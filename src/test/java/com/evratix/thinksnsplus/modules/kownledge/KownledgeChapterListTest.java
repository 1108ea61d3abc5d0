/*
 * Signs in as the author of item 1, opens its detail screen through openDetail and works the
 * chapters tab. A row opens ChapterDetailActivity, and the add button opens
 * PublishChapterActivity, whose submit is refused for an empty title and then for empty content.
 * The content is then written in TSEditorActivity and the chapter is published. The test checks
 * that the tab grew from 3 rows to 4 and reads the chapters back from the repository. tap waits
 * before each guarded click on the publish screen.
 */
package com.evratix.thinksnsplus.modules.kownledge;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity;
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListFragment;
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.openDetail;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.repository;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.run;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.shows;
import static com.evratix.thinksnsplus.modules.kownledge.KownledgeDetailTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chapters tab of a knowledge detail: a row opens the chapter; the author writes a new one,
 * with an empty title or content refused.
 */
@RunWith(RobolectricTestRunner.class)
public class KownledgeChapterListTest extends AppTestBase {

    /** Taps a view guarded against double taps (one tap a second passes). */
    private static void tap(Activity activity, int id) throws InterruptedException {
        // 1100 ms is above the one-second guard, so each tap passes even right after the previous
        // one.
        Thread.sleep(1100);
        activity.findViewById(id).performClick();
    }

    @Test
    public void theAuthorWritesAChapterThatJoinsTheTabAndARowOpensItsChapter() throws Exception {
        signIn("13800000002", "abc123");
        KownledgeBean item = new KownledgeBean();
        // Only the id is set; the detail screen loads the rest of the item.
        item.setId(1L);
        KownledgeDetailActivity detail = openDetail(item);
        // 3 is the item's existing chapter count.
        await(() -> detail.findViewById(R.id.swipe_target) != null
                && ((RecyclerView) detail.findViewById(R.id.swipe_target)).getAdapter().getItemCount() == 3);
        RecyclerView rows = detail.findViewById(R.id.swipe_target);
        assertTrue(shows(detail, "第1章 预算的组成"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChapterDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The row passes its ChapterBean under "bundle_chapter_data"; row 0 is chapter 1.
        assertEquals(1L, (long) opened.<ChapterBean>getParcelableExtra("bundle_chapter_data").getId());

        detail.findViewById(R.id.tv_add_chapter).performClick();
        PublishChapterActivity publish = Robolectric.buildActivity(PublishChapterActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // With everything empty, the title check fires first.
        tap(publish, R.id.tv_toolbar_right);
        await(() -> shows(publish, "请输入章节标题"));
        ((EditText) publish.findViewById(R.id.et_chapter_title)).setText("收尾清单");
        // With a title set, the content check fires next.
        tap(publish, R.id.tv_toolbar_right);
        await(() -> shows(publish, "请输入章节内容"));

        // The free part is written in the editor.
        tap(publish, R.id.et_free_content);
        Intent editing = shadowOf(publish).getNextStartedActivity();
        assertEquals(TSEditorActivity.class.getName(), editing.getComponent().getClassName());
        TSEditorActivity editor = Robolectric.buildActivity(TSEditorActivity.class, editing).setup().get();
        ((EditText) editor.findViewById(R.id.rich_editor)).setText("clean up and check");
        editor.findViewById(R.id.tv_toolbar_right).performClick();
        // Robolectric does not pass results between activities built by hand, so the editor's OK
        // result is delivered to publish directly.
        shadowOf(publish).receiveResult(editing, Activity.RESULT_OK, new Intent());
        tap(publish, R.id.tv_toolbar_right);
        await(() -> shows(publish, "发布成功"));

        // The tab shows the new chapter, and the server lists it, published.
        await(() -> rows.getAdapter().getItemCount() == 4);
        @SuppressWarnings("unchecked")
        List<ChapterBean> chapters = (List<ChapterBean>) run(repository().getChapters(1L, 1, null, null))[0];
        assertEquals(4, chapters.size());
        // The new chapter is listed last, at index 3.
        assertEquals("收尾清单", chapters.get(3).getTitle());
        assertTrue(chapters.get(3).getFree_content().contains("clean up and check"));

        // Back on the chapters tab closes the detail.
        for (Fragment page : detail.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page instanceof ChapterListFragment) {
                // true means the chapters tab handled back, which finishes the detail screen.
                assertTrue(((ChapterListFragment) page).onBackPressed());
            }
        }
        assertTrue(detail.isFinishing());
    }
}
