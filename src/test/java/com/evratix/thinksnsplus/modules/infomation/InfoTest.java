package com.evratix.thinksnsplus.modules.infomation;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.infomation.container.InfoActivity;
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InfoTest extends AppTestBase {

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
        await(() -> page(activity, "1") != null && page(activity, "1").getListDatas().size() == 15);
        InfoListFragment list = page(activity, "1");
        assertEquals("软装搭配原则", list.getListDatas().get(0).getTitle());
        assertEquals("小明", list.getListDatas().get(0).getAuthor().getName());

        // The next page holds the one article left of the category.
        list.onLoadMore(null);
        await(() -> list.getListDatas().size() == 16);
        assertEquals("小户型收纳的十个办法", list.getListDatas().get(15).getTitle());

        // The other category's tab lists only its own article.
        await(() -> page(activity, "2") != null && page(activity, "2").getListDatas().size() == 1);
    }
}
