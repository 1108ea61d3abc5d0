package com.evratix.thinksnsplus.modules.shop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.modules.shop.goods.home.score.GoodsScoreHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The shop's screens against the API stand-in server: the score goods home, the cart, buying and
 * the orders.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest extends AppTestBase {

    /** The texts the user sees on the screen, in order (after a layout pass, as a frame would). */
    static List<String> texts(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 1600);
        List<String> texts = new ArrayList<>();
        collect(decor, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the shown view with just the text. */
    static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && ((TextView) view).getText().toString().equals(text)) {
                View target = view;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(activity));
    }

    @Test
    public void theScoreHomeListsTheScoreGoodsByCategoryAndTab() {
        Activity home = Robolectric.buildActivity(GoodsScoreHomeActivity.class).setup().get();
        await(() -> texts(home).contains("绝缘手套") && texts(home).contains("五金工具"));
        assertTrue(texts(home).contains("推荐"));

        // The category the goods are not in lists nothing; their own lists them again.
        tap(home, "家居建材");
        await(() -> !texts(home).contains("绝缘手套"));
        tap(home, "五金工具");
        await(() -> texts(home).contains("绝缘手套"));

        // The score tab holds no goods of the self-run category.
        tap(home, "积分商城");
        await(() -> !texts(home).contains("绝缘手套"));
        assertFalse(texts(home).contains("智能开关面板"));
    }
}
