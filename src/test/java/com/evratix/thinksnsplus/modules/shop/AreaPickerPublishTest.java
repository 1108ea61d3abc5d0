/*
 * Drives the resume, job-hunt and recruitment publishing forms under Robolectric through the area
 * list screens, then checks that the picked province and city reach the form and, for the resume,
 * the server's saved record. Each test signs in, builds a form and calls pickShenzhen.
 * pickShenzhen clicks the form's address field, builds a province AreaListActivity and then a city
 * AreaListActivity from the intents started before them, taps a city and confirms. The confirm's
 * intent must name the form's own class and is handed to the existing form with newIntent.
 * confirmPicker and clickText find views by their visible text and click the first match.
 */
package com.evratix.thinksnsplus.modules.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.classfy.ClassifyBean;
import com.evratix.thinksnsplus.modules.publish.job_hunting.PublishJobHuntActivitiesActivity;
import com.evratix.thinksnsplus.modules.publish.recruitment.PubRecruitmentActivity;
import com.evratix.thinksnsplus.modules.publish.resumes.PubResumesActivitiesActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.signIn;
import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.tap;
import static com.evratix.thinksnsplus.modules.shop.ShopScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The area picker opened from the publishing forms: it lists the provinces, the chosen city goes
 * back to the form as picked, and the resume is published to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaPickerPublishTest extends AppTestBase {

    @Test
    public void aResumeWithTheAreaPickedInTheAreaListIsPublished() {
        // Signing in comes before the form is built, so the form is set up under the signed-in
        // account.
        signIn("13800000001", "123456");
        ActivityController<PubResumesActivitiesActivity> form = Robolectric.buildActivity(PubResumesActivitiesActivity.class).setup();
        Activity resume = form.get();
        ((EditText) resume.findViewById(R.id.et_name)).setText("小明");
        ((EditText) resume.findViewById(R.id.et_job_post)).setText("水电工");
        ((EditText) resume.findViewById(R.id.et_job_info)).setText("做水电安装十年。");
        ((EditText) resume.findViewById(R.id.et_phone)).setText("13800000001");
        // The sex field opens a popup window; the male choice is found by its string inside the
        // latest popup's content and clicked.
        resume.findViewById(R.id.cb_sex).performClick();
        PopupWindow gender = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickText(gender.getContentView(), resume.getString(R.string.male));
        // Birthday, work type and salary each open a picker dialog, and confirmPicker accepts
        // whatever value it shows, so the test fills these fields without choosing values.
        resume.findViewById(R.id.cb_birthday).performClick();
        confirmPicker();
        resume.findViewById(R.id.cb_work_type).performClick();
        confirmPicker();
        resume.findViewById(R.id.cb_job_salary).performClick();
        confirmPicker();

        // The form shows province and city joined with nothing between them, as 广东省深圳市, because
        // the picked city has no county level.
        pickShenzhen(form);
        assertTrue(texts(resume).contains("广东省深圳市"));
        tap(resume, resume.getString(R.string.save));
        // Saving is asynchronous, so the saved record is read only once the server holds a resume;
        // with one resume stored, iterator().next() returns it.
        await(() -> !sServer.state().resumes.isEmpty());
        JsonObject saved = sServer.state().resumes.values().iterator().next();
        assertEquals("小明", saved.get("name").getAsString());
        assertEquals("广东省深圳市", saved.get("location").getAsString());
    }

    @Test
    public void theJobHuntAndTheRecruitmentShowTheCityPickedWithNoCounty() {
        signIn("13800000001", "123456");
        ActivityController<PublishJobHuntActivitiesActivity> hunt = Robolectric.buildActivity(PublishJobHuntActivitiesActivity.class).setup();
        pickShenzhen(hunt);
        assertTrue(texts(hunt.get()).contains("广东省深圳市"));
        // The recruitment form needs a ClassifyBean under bundle_classifyBean; the cast to
        // Parcelable selects that putExtra overload.
        Intent trade = new Intent().putExtra("bundle_classifyBean", (Parcelable) new ClassifyBean(11, "贸易", 0));
        ActivityController<PubRecruitmentActivity> recruitment = Robolectric.buildActivity(PubRecruitmentActivity.class, trade).setup();
        pickShenzhen(recruitment);
        assertTrue(texts(recruitment.get()).contains("广东省深圳市"));
    }

    /**
     * Picks 广东省 深圳市 (a city with no county level) in the area list the form opens; the list's
     * confirm goes back to the form.
     */
    private static void pickShenzhen(ActivityController<? extends Activity> form) {
        // Clicking the address field only records the started intent, so each area screen is built
        // here from the intent its caller started.
        form.get().findViewById(R.id.cb_job_address).performClick();
        Intent toArea = shadowOf(form.get()).getNextStartedActivity();
        Activity provinces = Robolectric.buildActivity(AreaListActivity.class, toArea).setup().get();
        await(() -> texts(provinces).contains("广东省"));
        // Other provinces are listed as well, so the screen shows the full province list and not
        // just the one picked.
        assertTrue(texts(provinces).containsAll(java.util.Arrays.asList("北京市", "上海市")));
        tap(provinces, "广东省");
        // Tapping a province starts a second AreaListActivity, the city level, which is built from
        // the province screen's next started intent.
        Activity cities = Robolectric.buildActivity(AreaListActivity.class, shadowOf(provinces).getNextStartedActivity()).setup().get();
        await(() -> texts(cities).contains("深圳市"));
        tap(cities, "深圳市");
        // The toolbar's right view confirms the pick on the city screen, and its started intent
        // goes back to the form.
        cities.findViewById(R.id.tv_toolbar_right).performClick();
        Intent back = shadowOf(cities).getNextStartedActivity();
        // Whichever of the three forms opened the picker, the intent back must target that same
        // form class.
        assertEquals(form.get().getClass().getName(), back.getComponent().getClassName());
        // newIntent hands the pick to the form instance already on screen instead of building a
        // new one, so the fields set earlier remain.
        form.newIntent(back);
    }

    private static void confirmPicker() {
        Dialog picker = ShadowDialog.getLatestDialog();
        // Accepts the latest shown dialog by clicking the view that carries the 确定 text.
        clickText(picker.getWindow().getDecorView(), "确定");
    }

    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // If no view under root has the text, get(0) throws IndexOutOfBoundsException, so a
        // missing label fails the test here.
        found.get(0).performClick();
    }
}
