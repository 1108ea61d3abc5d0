/*
 * Builds the app's own widgets in a bare Activity, with no server and no sign-in, and checks their
 * views, listeners and drawn pixels. The pop windows are made through their builders with
 * with(activity).build(), then shown, and their content views are inspected by id. NATIVE graphics
 * mode makes draw() write real pixels into a Bitmap, which the price-bar test samples.
 */
package com.evratix.thinksnsplus.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.popwindow.MerchantInfoTipPopWindow;
import com.evratix.thinksnsplus.widget.popwindow.QAAnswerAdoptPopWindow;
import com.evratix.thinksnsplus.widget.popwindow.RecyclerViewPopForUserInvite;
import com.evratix.thinksnsplus.widget.progressbar.GoodsPriceFloatProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app's own widgets: the knowledge tab bar, the bottom pop windows and the price bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppWidgetsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly set-up
     * Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case. Each match
     * is cast to TextView.
     */
    private static List<TextView> texts(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        List<TextView> views = new ArrayList<>();
        for (View view : found) {
            views.add((TextView) view);
        }
        return views;
    }

    @Test
    public void theKnowledgeTabsAreBoldAndOnlyTheChosenOneIsMarked() {
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        KownTabSelectView tabs = new KownTabSelectView(activity);
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        // A two-page adapter of blank views, one page per tab title, so the tab view has a pager
        // with the same count.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are identified by identity: instantiateItem returns the page view itself
                // as its key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Fixed sizes give both children a non-zero layout inside the vertical container.
        screen.addView(tabs, new LinearLayout.LayoutParams(480, 100));
        screen.addView(pager, new LinearLayout.LayoutParams(480, 300));
        activity.setContentView(screen);
        // The tabs are set up after the pager has its adapter and the layout is the content view.
        tabs.initTabView(pager, Arrays.asList("全部", "编程"));
        // With smoothScroll false the page changes at once, so the tab marks are updated before
        // the checks.
        pager.setCurrentItem(1, false);

        TextView all = texts(screen, "全部").get(0);
        TextView coding = texts(screen, "编程").get(0);
        // Masking with BOLD tests only the bold bit, so a bold italic face would still pass. The
        // unchosen tab "全部" must be bold as well.
        assertEquals(Typeface.BOLD, all.getTypeface().getStyle() & Typeface.BOLD);
        // Each tab's item_goods_v_bg is looked up under that tab's own parent: VISIBLE on the
        // chosen tab "编程", INVISIBLE on "全部".
        assertEquals(View.VISIBLE, ((View) coding.getParent()).findViewById(R.id.item_goods_v_bg).getVisibility());
        assertEquals(View.INVISIBLE, ((View) all.getParent()).findViewById(R.id.item_goods_v_bg).getVisibility());
    }

    @Test
    public void theAdoptPopShowsThePriceAndTogglesOnShow() {
        List<String> clicks = new ArrayList<>();
        QAAnswerAdoptPopWindow pop = QAAnswerAdoptPopWindow.builder()
                .goldCount(5).goldName("积分")
                .adoptClickLisenler(v -> clicks.add("adopt"))
                .with(activity)
                .build();
        pop.show();
        View content = pop.getContentView();
        assertEquals("5", ((TextView) content.findViewById(R.id.tv_pay_count)).getText().toString());
        // The tip must equal the format resource filled with 5 and "积分".
        assertEquals(activity.getString(R.string.anwer_adopt_pay_tip_fromat, 5, "积分"),
                ((TextView) content.findViewById(R.id.tv_pay_count_tip)).getText().toString());
        content.findViewById(R.id.bt_adopt).performClick();
        // One click calls the adopt listener exactly once.
        assertEquals(Arrays.asList("adopt"), clicks);
        pop.show();
        // Calling show() on a pop that is already showing hides it.
        assertFalse(pop.isShowing());

        QAAnswerAdoptPopWindow free = QAAnswerAdoptPopWindow.builder().with(activity).build();
        // Built without a gold count, the pop shows tv_adopt_tip.
        assertEquals(View.VISIBLE, free.getContentView().findViewById(R.id.tv_adopt_tip).getVisibility());
    }

    @Test
    public void theMerchantTipReportsItsButtonsAndCloses() {
        List<String> clicks = new ArrayList<>();
        MerchantInfoTipPopWindow pop = new MerchantInfoTipPopWindow.TBuilder()
                .OnMerchantInfoTipButtonClicklisenler(new MerchantInfoTipPopWindow.OnMerchantInfoTipButtonClicklisenler() {
                    @Override
                    public void onLeftClicke() {
                        clicks.add("left");
                    }

                    @Override
                    public void onRightClicke() {
                        clicks.add("right");
                    }
                })
                .with(activity)
                .build();
        pop.show();
        View content = pop.getContentView();
        content.findViewById(R.id.tv_right).performClick();
        content.findViewById(R.id.tv_close).performClick();
        // Clicking close reports onLeftClicke, so the order is right then left; the close also
        // dismisses the pop.
        assertEquals(Arrays.asList("right", "left"), clicks);
        assertFalse(pop.isShowing());
    }

    @Test
    public void theInvitePopShowsTheCountsAndKeepsTheLayoutTextWhenNoneIsGiven() {
        RecyclerViewPopForUserInvite pop = RecyclerViewPopForUserInvite.builder()
                .gold(30).inviteNum(3).goldName("")
                .with(activity)
                .build();
        View content = pop.getContentView();
        // The counts appear as plain numbers: gold 30 and invite count 3.
        assertEquals("30", ((TextView) content.findViewById(R.id.tv_gold_income)).getText().toString());
        assertEquals("3", ((TextView) content.findViewById(R.id.tv_invite)).getText().toString());
        // Only requires tv_gold_income_tip2 to still hold some text.
        assertTrue(((TextView) content.findViewById(R.id.tv_gold_income_tip2)).getText().length() > 0);
    }

    @Test
    public void thePriceBarFillsUpToItsProgress() {
        GoodsPriceFloatProgressBar bar = new GoodsPriceFloatProgressBar(activity);
        activity.setContentView(bar, new FrameLayout.LayoutParams(400, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Half progress, with two labels.
        bar.setProgress(50, "当前价¥90.00", "抵扣¥9");
        // Exact width 400 and UNSPECIFIED height let the bar choose its own height; layout and the
        // bitmap then use that height.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        bar.layout(0, 0, 400, bar.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(400, bar.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        // Samples are taken at mid-height, 20 px inside each padding edge. At 50 % the left point
        // lies in the filled part and the right point in the background.
        int y = bar.getMeasuredHeight() / 2;
        int bar0 = bitmap.getPixel(bar.getPaddingLeft() + 20, y);
        int end = bitmap.getPixel(400 - bar.getPaddingRight() - 20, y);
        // OR-ing in 0xFF000000 makes the alpha byte full, so only the RGB of the drawn pixel is
        // compared. This matches only if the stored colors are fully opaque.
        assertEquals(bar.mProgressColor, bar0 | 0xFF000000);
        assertEquals(bar.mBgColor, end | 0xFF000000);
        // A pixel nothing was drawn on is 0, and OR-ing would turn it into opaque black. A
        // non-zero alpha shows the fill really was drawn.
        assertTrue(Color.alpha(bar0) > 0);
    }
}
