/*
 * Publishes activities through CreateActivitiesActivity and checks the result by reading the
 * ApiStubServer directly over HTTP, so the checks do not depend on what the app caches. Each test
 * signs in through the repository first. The helpers work together: fill() types into the form,
 * chooseAddress() walks the address steps and hands their result back through the form's
 * controller, shows() looks for a visible text anywhere under a view, and get() fetches a raw
 * server response. Because sServer is shared by every test in the class, a published activity
 * stays visible to later tests.
 */
package com.evratix.thinksnsplus.modules.activities;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesActivity;
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressActivity;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing an activity, and what its creator may do on it (a server of its own: these change
 * the activities).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesPublishTest extends AppTestBase {

    private static void signIn() {
        // Both callbacks are empty, because success is detected through the static auth that the
        // login sets.
        AppApplication.getUserInfoRepository().login("13800000002", "abc123").subscribe(auth -> { }, e -> { });
        await(() -> AppApplication.getmCurrentLoginAuth() != null);
    }

    /**
     * isShown() also requires every ancestor to be visible, so text inside a hidden container does
     * not match. The comparison is exact, and the search stops at the first match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String get(String path) throws Exception {
        // The path is appended to the base URL with no separator added, so paths here start
        // without '/'. The whole body is read as UTF-8.
        try (java.io.InputStream in = new URL(sServer.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Only title, date and content are set; category, expense and address are left for the caller.
     */
    private static void fill(CreateActivitiesActivity create, String title, String date, String content) {
        ((EditText) create.findViewById(R.id.et_activities_title)).setText(title);
        ((EditText) create.findViewById(R.id.et_activities_date)).setText(date);
        ((EditText) create.findViewById(R.id.et_activities_content)).setText(content);
    }

    /**
     * The address path: the area picker opens for the activity's address; its last step, the
     * detailed address, refuses an empty one and hands the address back to the form.
     */
    private static void chooseAddress(ActivityController<CreateActivitiesActivity> form) {
        // The click should start the area picker. getNextStartedActivity() removes that intent
        // from the queue, and the next lines check its target and the request code it asks the
        // picker to return.
        form.get().findViewById(R.id.tv_activities_address).performClick();
        Intent picker = shadowOf(form.get()).getNextStartedActivity();
        assertEquals(AreaListActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(AreaListFragment.REQUEST_CODE_ACTIVITIES_ADDRESS, picker.getIntExtra(AreaListFragment.KEY_NEED_RESULT_CODE, 0));
        GoodsAddressBean area = new GoodsAddressBean();
        area.setProvince("浙江省");
        area.setCity("杭州市");
        // The area list is not stepped through. The detail step is opened directly with a province
        // and city under the "bundle_goods_address" key, as the picker would hand them over.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChooseActivitiesAddressActivity.class)
                .putExtra("bundle_goods_address", (android.os.Parcelable) area);
        ChooseActivitiesAddressActivity address = Robolectric.buildActivity(ChooseActivitiesAddressActivity.class, open).setup().get();
        // The first confirm, with the detail field empty, must show the refusal. The await()
        // before the second click also runs ButterKnife's re-enabling post, so that click gets
        // through.
        address.findViewById(R.id.tv_toolbar_right).performClick();
        await(() -> shows(address.getWindow().getDecorView(), "请填写详细地址"));
        ((EditText) address.findViewById(R.id.et_detail)).setText("滨江公园");
        address.findViewById(R.id.tv_toolbar_right).performClick();
        form.newIntent(shadowOf(address).getNextStartedActivity());
    }

    @Test
    public void aSignedInUserPublishesAnActivityWithItsAddressAndItIsListed() throws Exception {
        signIn();
        ActivityController<CreateActivitiesActivity> form = Robolectric.buildActivity(CreateActivitiesActivity.class).setup();
        CreateActivitiesActivity create = form.get();
        RecyclerView categories = create.findViewById(R.id.rv_activities_category);
        // Categories load asynchronously. A RecyclerView creates no child views until it is
        // measured and laid out, so without the next two lines getChildAt(1) would be null.
        await(() -> categories.getAdapter().getItemCount() == 2);
        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 200);
        // The second category is picked; the server listing must later name it "讲座".
        categories.getChildAt(1).performClick();
        fill(create, "江边夜跑", "2027-01-10 19:00", "一起沿江跑五公里。");
        ((EditText) create.findViewById(R.id.et_activities_expense)).setText("20");
        chooseAddress(form);
        assertEquals("浙江省 杭州市 滨江公园", ((TextView) create.findViewById(R.id.tv_activities_address)).getText().toString());

        create.findViewById(R.id.tv_toolbar_right).performClick();
        await(() -> shows(create.getWindow().getDecorView(), "发布成功"));
        // Only one activity is fetched, so the new one has to be first in the server's list for
        // the contains checks to pass.
        String listed = get("api/v2/activities?limit=1");
        assertTrue(listed, listed.contains("江边夜跑") && listed.contains("\"name\":\"讲座\"")
                && listed.contains("滨江公园") && listed.contains("\"expense\":2000"));
    }

    @Test
    public void anEmptyTitleCategoryOrAddressIsRefusedAndNothingIsPublished() throws Exception {
        signIn();
        CreateActivitiesActivity create = Robolectric.buildActivity(CreateActivitiesActivity.class).setup().get();
        View page = create.getWindow().getDecorView();
        // With the title empty, the title prompt is expected before any other check.
        fill(create, "", "2027-01-10 19:00", "一起沿江跑五公里。");
        create.findViewById(R.id.tv_toolbar_right).performClick();
        await(() -> shows(page, "请输入活动标题"));
        // With the title filled but no category, the category prompt is expected next. The
        // refusals come one at a time, in the order title, category, address.
        fill(create, "江边骑行", "2027-01-10 19:00", "一起沿江骑行。");
        create.findViewById(R.id.tv_toolbar_right).performClick();
        await(() -> shows(page, "请选择活动分类"));
        RecyclerView categories = create.findViewById(R.id.rv_activities_category);
        await(() -> categories.getAdapter().getItemCount() == 2);
        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 200);
        // After a category is chosen, only the address is missing, so the address prompt is
        // expected.
        categories.getChildAt(0).performClick();
        create.findViewById(R.id.tv_toolbar_right).performClick();
        await(() -> shows(page, "请选择活动地址"));
        // The full listing, without a limit, must not contain the refused title.
        assertFalse(get("api/v2/activities").contains("江边骑行"));
    }

    @Test
    public void theCreatorTakesBackInterestButCannotWantToJoinTheirOwnActivity() throws Exception {
        // A second account is used, and the test expects it to own activity 2.
        AppApplication.getUserInfoRepository().login("13800000001", "123456").subscribe(auth -> { }, e -> { });
        await(() -> AppApplication.getmCurrentLoginAuth() != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitiesDetailActivity.class)
                .putExtra(ActivitiesDetailActivity.BUNDLE_ACTIVITIES, (java.io.Serializable) new ActivitiesBean(2));
        ActivitiesDetailActivity detail = Robolectric.buildActivity(ActivitiesDetailActivity.class, intent).setup().get();
        TextView interest = detail.findViewById(R.id.tv_activities_interest);
        await(() -> "已感兴趣 2".equals(interest.getText().toString()));

        // Clicking join is expected to change nothing, since the join text stays "想参加 0". The
        // interest click toggles interest off, so the shown count drops from 2 to 1.
        detail.findViewById(R.id.tv_activities_join).performClick();
        interest.performClick();
        await(() -> "感兴趣 1".equals(interest.getText().toString()));
        assertEquals("想参加 0", ((TextView) detail.findViewById(R.id.tv_activities_join)).getText().toString());
        // The server's interest and join lists for user 1 must both lack the activity's title.
        assertFalse(get("api/v2/activities/interests?user_id=1").contains("装修讲座"));
        assertFalse(get("api/v2/activities/joins?user_id=1").contains("装修讲座"));
    }
}
