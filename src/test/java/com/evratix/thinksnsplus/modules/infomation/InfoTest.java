/*
 * Checks the article screens: the category container and its paging, a row opening the detail
 * screen, liking and collecting, a missing article, and search. page finds a category's
 * InfoListFragment among the children of the container fragment. detail builds a detail screen for
 * an id. List contents are read through getListDatas only after waiting for the expected size.
 */
package com.evratix.thinksnsplus.modules.infomation;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailFragment;
import com.evratix.thinksnsplus.modules.infomation.container.InfoActivity;
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment;
import com.evratix.thinksnsplus.modules.infomation.search.SearchInfoListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoTest extends AppTestBase {

    /**
     * Returns the InfoListFragment whose info type equals category among the child fragments of
     * the container fragment, or null when that tab's fragment is not attached yet; callers test
     * for null inside await.
     */
    private static InfoListFragment page(InfoActivity activity, String category) {
        Fragment container = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        for (Fragment fragment : container.getChildFragmentManager().getFragments()) {
            if (fragment instanceof InfoListFragment && category.equals(((InfoListFragment) fragment).getInfoType())) {
                return (InfoListFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void theContainerShowsACategoryTabWithItsArticlesNewestFirstAndPages() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // 15 rows is one page; load more adds a 16th below, so category 1 holds 16 articles.
        await(() -> page(activity, "1") != null && page(activity, "1").getListDatas().size() == 15);
        InfoListFragment list = page(activity, "1");
        // Index 0 is the newest article of category 1.
        assertEquals("软装搭配原则", list.getListDatas().get(0).getTitle());
        assertEquals("小明", list.getListDatas().get(0).getAuthor().getName());

        // The next page holds the one article left of the category.
        list.onLoadMore(null);
        await(() -> list.getListDatas().size() == 16);
        // The appended row lands at index 15, after the first page's 15.
        assertEquals("小户型收纳的十个办法", list.getListDatas().get(15).getTitle());

        // The other category's tab lists only its own article.
        await(() -> page(activity, "2") != null && page(activity, "2").getListDatas().size() == 1);
    }

    @Test
    public void aRowOpensItsArticlesDetail() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        await(() -> page(activity, "1") != null && page(activity, "1").getListDatas().size() == 15);
        RecyclerView rows = page(activity, "1").getView().findViewById(R.id.swipe_target);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Clicking row 0 starts InfoDetailActivity with that row's article id. It is read as a
        // long with default 0, so a missing extra fails the check against 16.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(16L, detail.getLongExtra(InfoDetailFragment.BUNDLE_INFO_ID, 0));
    }

    private static InfoDetailActivity detail(String id) {
        // Puts the id under BUNDLE_INFO_ID as a String; setup runs the full create-resume
        // lifecycle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoDetailActivity.class)
                .putExtra(InfoDetailFragment.BUNDLE_INFO_ID, id);
        return Robolectric.buildActivity(InfoDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aSignedInReaderLikesAndCollectsAnArticleAndTheServerKeepsBoth() {
        // The login result and error are both ignored; the await below holds the test until a
        // login auth is stored.
        AppApplication.getUserInfoRepository().login("13800000002", "abc123").subscribe(auth -> { }, e -> { });
        await(() -> AppApplication.getmCurrentLoginAuth() != null);

        InfoDetailActivity activity = detail("2");
        TextView title = activity.findViewById(R.id.tv_info_title);
        await(() -> "防水工程验收要点".equals(title.getText().toString()));
        TextView like = activity.findViewById(R.id.tv_info_like);
        TextView collect = activity.findViewById(R.id.tv_info_collect);
        // Before the click, the like label shows its not-yet-liked text.
        assertEquals("点赞", like.getText().toString());
        like.performClick();
        await(() -> "已点赞".equals(like.getText().toString()));
        collect.performClick();
        await(() -> "已收藏".equals(collect.getText().toString()));

        // A second, fresh screen for the same article loads its state again. If both labels show
        // the done state there, the like and the collect were kept, not only shown on the first
        // screen.
        InfoDetailActivity again = detail("2");
        TextView likeAgain = again.findViewById(R.id.tv_info_like);
        TextView collectAgain = again.findViewById(R.id.tv_info_collect);
        await(() -> "已点赞".equals(likeAgain.getText().toString()) && "已收藏".equals(collectAgain.getText().toString()));
    }

    @Test
    public void aMissingArticleSaysItIsDeleted() {
        // No article has id 99, so the title shows the deleted message.
        TextView title = detail("99").findViewById(R.id.tv_info_title);
        await(() -> "该资讯已被删除".equals(title.getText().toString()));
    }

    @Test
    public void aSearchListsTheArticlesWhoseTitleHoldsTheTextAndTellsItsListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchInfoListFragment search = SearchInfoListFragment.Companion.newInstance();
        List<String> told = new ArrayList<>();
        search.setSearchSuccessListener(told::add);
        // commitNow attaches the fragment synchronously, so its view and list exist on the next
        // lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        // Nothing is listed before a text is entered.
        assertEquals(0, search.getListDatas().size());

        search.onEditChanged("验收");
        // The shared list layout has no refresh header, so the pull-down the text starts ends
        // without a refresh; the refresh it stands for is started by hand.
        search.onRefresh(search.getView().findViewById(R.id.refreshlayout));
        await(() -> search.getListDatas().size() == 1);
        // Only one article's title contains 验收.
        assertEquals("防水工程验收要点", search.getListDatas().get(0).getTitle());
        // The listener was told the searched text.
        assertEquals("验收", told.get(0));
    }
}
