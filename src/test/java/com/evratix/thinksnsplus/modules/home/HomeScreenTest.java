/*
 * One Robolectric scenario checking that the launcher activity is HomeActivity and that its banner
 * and section list work. It waits until the app has stored a home banner advert locally, then
 * builds HomeActivity from the launch Intent. It taps the banner page currently in view and checks
 * the VIEW Intent for the advert's link. It then lays out the section list and taps its first
 * item, which must open the goods container screen.
 */
package com.evratix.thinksnsplus.modules.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTestBase {

    @Test
    public void theLauncherIsTheHomeScreenWithTheAdvertsAndTheSections() {
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch Intent resolves to the manifest's launcher activity, which must be
        // HomeActivity.
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());

        // The home banner shows the adverts the app fetched at start.
        await(() -> AppApplication.getSystemRepository() != null
                && new com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl(app).getHomeBannerAdvert() != null);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        HomeActivity home = controller.get();
        await(() -> home.findViewById(R.id.banner_home_top) != null);
        Banner banner = home.findViewById(R.id.banner_home_top);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Tapping the advert shown opens its link.
        View page = banner.viewPager.getChildAt(0);
        // The page in view is the child whose left edge equals the pager's scroll offset, and the
        // last such child wins. If none matches, child 0 is tapped.
        for (int i = 0; i < banner.viewPager.getChildCount(); i++) {
            if (banner.viewPager.getChildAt(i).getLeft() == banner.viewPager.getScrollX()) {
                page = banner.viewPager.getChildAt(i);
            }
        }
        page.performClick();
        Intent advert = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, advert.getAction());
        // The advert's link must open as a VIEW Intent on exactly this address.
        assertEquals("https://app.example/welcome", advert.getDataString());

        // A section opens its screen.
        RecyclerView sections = home.findViewById(R.id.rv_home_top_classify);
        // An exact width of 480 pixels with an unspecified height, followed by a layout, makes the
        // LayoutManager place its item views, so findViewByPosition(0) has a view to return.
        sections.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        sections.layout(0, 0, 480, 400);
        View shop = sections.getLayoutManager().findViewByPosition(0);
        // Position 0 must be the shop section, by its label.
        assertEquals(app.getString(R.string.home_classify_shop), ((TextView) shop.findViewById(R.id.tv_name)).getText().toString());
        shop.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsContainerActivity.class.getName(), opened.getComponent().getClassName());
        // The bottom bar is still shown after the click, so opening a section leaves the home
        // screen in place.
        assertTrue(home.findViewById(R.id.ll_bottom_container).isShown());
    }
}
