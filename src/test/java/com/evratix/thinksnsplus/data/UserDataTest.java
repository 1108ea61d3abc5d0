/*
 * Drives the data layer the way the app does, through the component and repositories that
 * AppApplication builds at start, against the ApiStubServer from AppTestBase. Calls return rx
 * Observables; run() subscribes a Result collector and pumps the main looper through await() until
 * one of the collector's callbacks fires. The assertions then read the GreenDao caches and the
 * static login auth to check what was stored.
 */
package com.evratix.thinksnsplus.data;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The data layer through the app's own component, against the API stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDataTest extends AppTestBase {

    /**
     * RuntimeEnvironment.getApplication() returns the application Robolectric built for the
     * current test. The cast holds as long as the manifest names AppApplication.
     */
    private static AppApplication app() {
        return (AppApplication) RuntimeEnvironment.getApplication();
    }

    /** Collects what a call delivers to the app's subscriber. */
    private static class Result<T> extends BaseSubscribeForV2<T> {
        /**
         * Each of the three callbacks sets done, so await() ends on the first outcome. values gets
         * one entry per success, and code stays 0 unless onFailure ran.
         */
        final List<T> values = new ArrayList<>();
        String failure;
        int code;
        boolean done;

        @Override
        protected void onSuccess(T data) {
            values.add(data);
            done = true;
        }

        @Override
        protected void onFailure(String message, int code) {
            failure = message;
            this.code = code;
            done = true;
        }

        @Override
        protected void onException(Throwable throwable) {
            failure = String.valueOf(throwable);
            done = true;
        }
    }

    /**
     * If no callback fires within five seconds, await() fails the test with "timed out". The
     * collector itself is returned so the caller can read values, failure and code.
     */
    private static <T> Result<T> run(rx.Observable<T> call) {
        Result<T> result = new Result<>();
        call.subscribe(result);
        await(() -> result.done);
        return result;
    }

    @Test
    public void theStartBuildsTheComponentAndStoresTheConfigAndAdverts() {
        // The client exists as soon as the app has started, but adverts and config arrive later.
        // The next lines therefore wait for the stored values instead of reading them once.
        assertNotNull(AppApplication.getAppComponent().serviceManager().getCommonClient());
        await(() -> new AllAdvertListBeanGreenDaoImpl(app()).getHomeBannerAdvert() != null);
        // A new DAO is built on every read, so each check reads the database rather than a
        // reference held by the test. The test expects exactly two adverts in the home banner
        // list.
        assertEquals(2, new AllAdvertListBeanGreenDaoImpl(app()).getHomeBannerAdvert().getMRealAdvertListBeen().size());
        await(() -> SystemRepository.getSystemConfigBean(app()) != null);
        assertEquals("积分", SystemRepository.getGoldName(app()));
    }

    @Test
    public void logInStoresTheAuthAndTheUserAndANewStartKeepsThem() {
        UserInfoRepository users = AppApplication.getUserInfoRepository();
        Result<AuthBean> login = run(users.login("13800000002", "abc123"));
        // get(0) throws if the login delivered nothing, so a failed login ends the test here.
        AuthBean auth = login.values.get(0);
        assertEquals("小红", auth.getUser().getName());
        // Reading the user back from the cache by the auth's user id shows that login also stored
        // the user.
        assertEquals(auth.getUser_id(), new UserInfoBeanGreenDaoImpl(app()).getSingleDataFromCache(auth.getUser_id()).getUser_id());

        // A new start reads the stored auth again, and its token signs the requests in.
        AppApplication.setmCurrentLoginAuth(null);
        // Calling onCreate again on the same application runs the start path a second time; the
        // static auth was cleared just before, so a non-null token afterwards can only come from
        // storage.
        app().onCreate();
        assertEquals(auth.getToken(), AppApplication.getmCurrentLoginAuth().getToken());
        Result<UserInfoBean> me = run(users.getCurrentLoginUserInfo());
        // The id of the current user matches only if the restored token was accepted by the
        // server.
        assertEquals(auth.getUser_id(), me.values.get(0).getUser_id());
    }

    @Test
    public void aWrongPasswordGivesTheServersMessageAndStoresNothing() {
        // A rejected login goes through onFailure, which carries the server's status and message.
        // values therefore stays empty.
        Result<AuthBean> login = run(AppApplication.getUserInfoRepository().login("小明", "wrong"));
        assertTrue(login.values.isEmpty());
        assertEquals(422, login.code);
        assertEquals("密码错误", login.failure);
        // No auth is set after a refused login.
        assertNull(AppApplication.getmCurrentLoginAuth());
    }
}
