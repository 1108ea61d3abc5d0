/*
 * Tests the registration form. Each test starts signed out with a fresh RegisterActivity and fills
 * fields by view id. The error tip is read only while it is visible, and the verification code is
 * taken from the server's record of codes sent to a phone. One test registers and then checks the
 * follow-up screen and the new account's empty wallet; the other walks through the form's own
 * checks and the server's refusals.
 */
package com.evratix.thinksnsplus.modules.register;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.wallet.WalletCoinsTest;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The registration screen against the API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterScreenTest extends AppTestBase {

    private RegisterActivity mActivity;

    @Before
    public void openRegister() {
        // Clearing the login keeps a session left by another test from affecting the form or the
        // final null check.
        AppApplication.setmCurrentLoginAuth(null);
        mActivity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
    }

    private String errorTip() {
        TextView tip = mActivity.findViewById(R.id.tv_error_tip);
        // A hidden tip reads as "", so an assertion against a message fails while no tip is shown.
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : "";
    }

    private void fill(String name, String phone, String password) {
        type(R.id.et_regist_username, name);
        type(R.id.et_regist_phone, phone);
        // The phone has to be typed before the code is requested. The code is typed only after the
        // server has recorded one for that phone.
        click(R.id.bt_regist_send_vertify_code);
        await(() -> sServer.state().verifyCodeSentTo(phone) != null);
        type(R.id.et_regist_vertify_code, sServer.state().verifyCodeSentTo(phone));
        type(R.id.et_regist_password, password);
    }

    @Test
    public void registerByPhoneSignsTheNewUserIn() {
        fill("新用户", "13900000009", "secret1");
        click(R.id.bt_regist_regist);
        await(() -> mActivity.isFinishing());
        assertEquals("新用户", AppApplication.getmCurrentLoginAuth().getUser().getName());
        // A successful registration closes the form and opens the invite-code screen next.
        assertEquals(FillInviteCodeActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());

        // The new user's wallet is empty: recharging gold from it is refused.
        View recharge = Robolectric.buildActivity(IntegrationRechargeActivity.class).setup().get().getWindow().getDecorView();
        ((RadioButton) ((ViewGroup) recharge.findViewById(R.id.choose_view)).getChildAt(0)).setChecked(true);
        // The first amount option is chosen, and the new account's zero balance must produce the
        // refusal.
        recharge.findViewById(R.id.bt_sure).performClick();
        await(() -> WalletCoinsTest.texts(recharge).contains("余额不足"));
    }

    @Test
    public void theFormsChecksAndTheServersRefusals() {
        // With every field empty, the name check is the one reported first.
        click(R.id.bt_regist_regist);
        assertEquals(mActivity.getString(R.string.register_name_hint), errorTip());
        type(R.id.et_regist_phone, "13800000001");
        click(R.id.bt_regist_send_vertify_code);
        // A phone that is already registered is refused when the code is requested, before
        // registration is attempted.
        await(() -> "该手机号已注册".equals(errorTip()));

        fill("小明", "13900000008", "secret1");
        click(R.id.bt_regist_regist);
        await(() -> "用户名已被占用".equals(errorTip()));
        type(R.id.et_regist_username, "另一个");
        // The password "123" is refused on the client with no server round trip, which is why no
        // wait comes before the assertion.
        type(R.id.et_regist_password, "123");
        click(R.id.bt_regist_regist);
        assertEquals(mActivity.getString(R.string.password_too_short), errorTip());
        // After all these refusals, nobody may be signed in.
        assertNull(AppApplication.getmCurrentLoginAuth());
    }
}
