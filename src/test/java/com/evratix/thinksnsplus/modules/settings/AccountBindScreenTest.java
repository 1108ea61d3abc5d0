/*
 * Binds a phone number to the signed-in account through AccountBindActivity and checks the
 * refusals along the way. login signs in and returns the auth bean. It sets up the session at the
 * start, and after binding it checks that the new phone works as a login name with the old
 * password. Client-side refusals are asserted directly, while those that need the server are
 * awaited.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.settings.bind.AccountBindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Binding a phone to the signed-in account, against the API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindScreenTest extends AppTestBase {

    private static AuthBean login(String account, String password) {
        AuthBean[] auth = new AuthBean[1];
        // Only onSuccess is overridden, so a failed login leaves the slot null and the wait does
        // not end on it.
        AppApplication.getUserInfoRepository().login(account, password).subscribe(new BaseSubscribeForV2<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                auth[0] = data;
            }
        });
        await(() -> auth[0] != null);
        return auth[0];
    }

    private static String errorTip(Activity activity) {
        TextView tip = activity.findViewById(R.id.tv_error_tip);
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : "";
    }

    @Test
    public void aNewPhoneIsBoundAndSignsTheUserInAfterwards() {
        login("小明", "123456");
        Activity activity = Robolectric.buildActivity(AccountBindActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.et_phone);
        phone.setText("13800000002");
        activity.findViewById(R.id.bt_send_verify_code).performClick();
        // A phone that is already registered is refused at the code request, so the number is
        // changed before a real code is sought.
        await(() -> "该手机号已注册".equals(errorTip(activity)));

        phone.setText("13700000007");
        activity.findViewById(R.id.bt_send_verify_code).performClick();
        await(() -> sServer.state().verifyCodeSentTo("13700000007") != null);
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText(sServer.state().verifyCodeSentTo("13700000007"));
        activity.findViewById(R.id.bt_sure).performClick();
        // The screen closes once its success message has been shown for its time.
        await(() -> {
            // Each poll moves the main looper's clock forward 200 ms and runs the tasks that fall
            // due, so the screen's delayed close can happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return activity.isFinishing();
        });

        // Signing in with the newly bound phone and the old password must return the same user.
        assertEquals("小明", login("13700000007", "123456").getUser().getName());
    }

    @Test
    public void aBadPhoneAnEmptyCodeAndAWrongCodeAreRefused() {
        login("小明", "123456");
        Activity activity = Robolectric.buildActivity(AccountBindActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.et_phone);
        // A seven-digit number fails the phone check on the client before the code is looked at.
        phone.setText("1370000");
        activity.findViewById(R.id.bt_sure).performClick();
        assertEquals(activity.getString(R.string.phone_number_toast_hint), errorTip(activity));
        phone.setText("13700000008");
        activity.findViewById(R.id.bt_sure).performClick();
        // With a valid phone and no code, the code check is the one reported.
        assertEquals(activity.getString(R.string.vertify_code_input_hint), errorTip(activity));
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText("000000");
        activity.findViewById(R.id.bt_sure).performClick();
        // The code "000000" passes the client checks, so the refusal comes from the server and has
        // to be awaited.
        await(() -> "验证码错误".equals(errorTip(activity)));
    }
}
