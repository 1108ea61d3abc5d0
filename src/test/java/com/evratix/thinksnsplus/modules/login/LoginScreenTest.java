/*
 * Tests LoginActivity from a signed-out start, driving its fields and buttons by view id. It
 * covers sign-in by name and password and sign-in by a code sent to a phone; the code is read from
 * the state the test server records. It also checks the local validation order, the errors the
 * server returns, going on as a tourist, the unavailable third-party buttons and the register
 * link. Screens that need a login send a tourist to LoginActivity. type, click and errorTip keep
 * each step short, and assertSignedInAtHome checks that a sign-in finished the activity, stored
 * the user and started HomeActivity.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.register.RegisterActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The log-in screen against the API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest extends AppTestBase {

    /**
     * Rebuilt before every test, so no field text or mode carries over.
     */
    private LoginActivity mActivity;

    @Before
    public void openLogin() {
        // Clears the stored login first, because the application object and its login state
        // outlive a single activity.
        AppApplication.setmCurrentLoginAuth(null);
        // setup() runs create, start and resume, so the views exist before any test types into
        // them.
        mActivity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
    }

    /**
     * Returns "" while the tip is not VISIBLE, so old text left on a hidden tip never matches.
     */
    private String errorTip() {
        TextView tip = mActivity.findViewById(R.id.tv_error_tip);
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : "";
    }

    private void assertSignedInAtHome(String name) {
        // A successful login finishes the activity, so the test waits for that before checking the
        // stored user.
        await(() -> mActivity.isFinishing());
        assertEquals(name, AppApplication.getmCurrentLoginAuth().getUser().getName());
        // Robolectric's getNextStartedActivity reads the next recorded intent, which here must
        // target HomeActivity.
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logInWithTheNameAndPasswordLandsOnHomeSignedIn() {
        type(R.id.et_complete_input, "小明");
        type(R.id.et_login_password, "123456");
        click(R.id.bt_login_login);
        assertSignedInAtHome("小明");
    }

    @Test
    public void logInWithAVerificationCodeSentToThePhone() {
        // Switches the screen to code login, which shows rl_login_by_vertify.
        click(R.id.tv_verify_login);
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.rl_login_by_vertify).getVisibility());
        type(R.id.et_login_phone, "13800000002");
        click(R.id.bt_login_send_vertify_code);
        // Waits until the server has recorded a code for this phone.
        await(() -> sServer.state().verifyCodeSentTo("13800000002") != null);
        TextView send = mActivity.findViewById(R.id.bt_login_send_vertify_code);
        // After sending, the send button turns disabled.
        await(() -> !send.isEnabled());
        // Types the exact code the server recorded.
        type(R.id.et_login_vertify_code, sServer.state().verifyCodeSentTo("13800000002"));
        click(R.id.bt_login_login);
        assertSignedInAtHome("小红");
    }

    @Test
    public void emptyFieldsAndAWrongPasswordShowTheirErrors() {
        // With both fields empty, the account is checked first. Typing the account moves the error
        // on to the password.
        click(R.id.bt_login_login);
        assertEquals(mActivity.getString(R.string.login_account_hint), errorTip());
        type(R.id.et_complete_input, "小明");
        click(R.id.bt_login_login);
        assertEquals(mActivity.getString(R.string.login_password_hint), errorTip());
        type(R.id.et_login_password, "wrong");
        click(R.id.bt_login_login);
        // A wrong password comes back from the server, so the test waits for it. The login button
        // is enabled again and nobody is signed in.
        await(() -> "密码错误".equals(errorTip()));
        assertTrue(mActivity.findViewById(R.id.bt_login_login).isEnabled());
        assertNull(AppApplication.getmCurrentLoginAuth());
    }

    @Test
    public void codeLoginRefusesABadPhoneAWrongCodeAndAnUnknownPhone() {
        click(R.id.tv_verify_login);
        // A five-digit number is refused on the device, so the tip is checked at once without
        // waiting.
        type(R.id.et_login_phone, "12345");
        click(R.id.bt_login_send_vertify_code);
        assertEquals(mActivity.getString(R.string.phone_number_toast_hint), errorTip());
        type(R.id.et_login_phone, "13900000000");
        click(R.id.bt_login_send_vertify_code);
        // A well-formed but unknown phone is refused by the server.
        await(() -> "该手机号未注册".equals(errorTip()));
        type(R.id.et_login_phone, "13800000001");
        // A login with an empty code is refused on the device before any request.
        click(R.id.bt_login_login);
        assertEquals(mActivity.getString(R.string.vertify_code_input_hint), errorTip());
        type(R.id.et_login_vertify_code, "000000x");
        click(R.id.bt_login_login);
        // A wrong code is refused by the server, and the login state stays empty.
        await(() -> "验证码错误".equals(errorTip()));
        assertNull(AppApplication.getmCurrentLoginAuth());
    }

    @Test
    public void lookAroundGoesOnAsATouristAndThirdPartyIsUnavailable() {
        // A third-party login button shows the third_platform_unavailable text, filled with that
        // platform's name.
        click(R.id.tv_login_by_qq);
        assertEquals(mActivity.getString(R.string.third_platform_unavailable, "QQ"), errorTip());
        // Looking around opens the home screen without storing any login.
        click(R.id.tv_look_around);
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNull(AppApplication.getmCurrentLoginAuth());
    }

    @Test
    public void theToolbarsRegisterOpensRegistration() {
        // The toolbar's right-hand text is the register entry.
        TextView register = mActivity.findViewById(R.id.tv_toolbar_right);
        assertEquals("注册", register.getText().toString());
        register.performClick();
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aTouristWhoCollectsGoodsIsTakenToLogIn() {
        // The goods bean gets only an id, a title and an empty photo list before the detail is
        // opened.
        GoodsBean goods = new GoodsBean();
        goods.setId(1L);
        goods.setTitle("goods");
        goods.setPhotos(new ArrayList<>());
        Application app = mActivity.getApplication();
        // start is called with the application, so the intent is recorded on the application's
        // shadow, not on the activity's.
        GoodsDetailActivity.Companion.start(app, goods);
        Intent detail = shadowOf(app).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
        // The login was cleared before the test, so collecting as a tourist is redirected to
        // LoginActivity.
        screen.findViewById(R.id.tv_goods_collect).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
