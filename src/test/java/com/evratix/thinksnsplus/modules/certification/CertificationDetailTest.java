/*
 * Signs in through the user repository and opens CertificationDetailActivity for that user, so the
 * screen reads the certification from the ApiStubServer. openSignedIn() waits first for the login
 * and then for the state text, which tells the tests the detail has loaded; the tests only compare
 * the visible texts.
 */
package com.evratix.thinksnsplus.modules.certification;

import android.app.Activity;
import android.widget.TextView;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.certification.detail.CertificationDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The signed-in user's certification and its state, from the API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationDetailTest extends AppTestBase {

    private static Activity openSignedIn(String name, String password) {
        // A one-element array lets the anonymous subscriber hand the auth back. Only onSuccess is
        // overridden, so a failed login leaves it null and await() fails with "timed out".
        AuthBean[] auth = new AuthBean[1];
        AppApplication.getUserInfoRepository().login(name, password).subscribe(new BaseSubscribeForV2<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                auth[0] = data;
            }
        });
        await(() -> auth[0] != null);
        Activity activity = Robolectric.buildActivity(CertificationDetailActivity.class).setup().get();
        // The state view starts empty, so any text means the certification answer has been shown.
        await(() -> ((TextView) activity.findViewById(R.id.tv_certification_state)).length() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aPassedCertificationShowsItsKindAndState() {
        Activity activity = openSignedIn("小红", "abc123");
        assertEquals("个人认证", text(activity, R.id.tv_certification_type));
        assertEquals("已通过", text(activity, R.id.tv_certification_state));
    }

    @Test
    public void aUserWithoutCertificationIsToldSo() {
        Activity activity = openSignedIn("老王", "wang888");
        // The expected text comes from the app's own string resource rather than a literal.
        assertEquals(activity.getString(R.string.certification_state_none), text(activity, R.id.tv_certification_state));
    }
}
