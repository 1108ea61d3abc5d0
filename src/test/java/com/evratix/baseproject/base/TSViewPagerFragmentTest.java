/*
 * Opens the shop's goods screen against the test server and checks three things: the fetched
 * categories become ViewPager pages, each page is a goods list, and clicking a tab moves the
 * pager. Waiting for a category title to appear ensures the titles have loaded before the adapter
 * is inspected.
 */
package com.evratix.baseproject.base;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The tabbed pages (titles from the server, one page a title, tabs turn the pages) on the shop's
 * goods categories.
 */
@RunWith(RobolectricTestRunner.class)
public class TSViewPagerFragmentTest extends AppTestBase {

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Any match counts, visible or not.
        return !found.isEmpty();
    }

    @Test
    public void theCategoriesBecomeTabsWithOnePageEachAndATabTurnsThePage() {
        GoodsContainerActivity activity = Robolectric.buildActivity(GoodsContainerActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        await(() -> shows(screen, "五金工具"));
        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        // "All" and the two seeded categories, bigger sort first.
        assertEquals(3, pager.getAdapter().getCount());
        // Index 0 is the "All" page, so the first seeded category is at 1.
        assertEquals("家居建材", pager.getAdapter().getPageTitle(1).toString());
        assertTrue(pager.getAdapter().instantiateItem(pager, 2) instanceof GoodsListFragment);

        ArrayList<View> tab = new ArrayList<>();
        screen.findViewsWithText(tab, "五金工具", View.FIND_VIEWS_WITH_TEXT);
        View clickable = tab.get(0);
        // The matched view is the title text, which may not take clicks itself, so the loop climbs
        // to the nearest clickable ancestor.
        while (!clickable.isClickable()) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
        // Clicking the tab for index 2 turns the pager to that page.
        await(() -> pager.getCurrentItem() == 2);
    }
}
