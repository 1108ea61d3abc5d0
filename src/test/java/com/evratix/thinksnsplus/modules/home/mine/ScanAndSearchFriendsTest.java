/*
 * Builds ScanCodePresenter and SearchFriendsPresenter through their generated Dagger factories,
 * passing lambdas as providers, over a dynamic-proxy view. The proxy answers the two getters the
 * presenters read and records the first argument of every other call in told, keyed by method
 * name. Each test waits for a key to appear and then checks the recorded value. Both tests sign in
 * first, so the presenters act for that account.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Application;

import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_Factory;
import com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsContract;
import com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsPresenter;
import com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsPresenter_Factory;
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodeContract;
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodePresenter;
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodePresenter_Factory;
import com.evratix.thinksnsplus.modules.users.FriendApplyTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;

/**
 * Scanning a code and searching friends have no screen of their own here: their presenters are
 * built by their Dagger factories over a view that records what it is told.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanAndSearchFriendsTest extends AppTestBase {

    /**
     * Maps a view method's name to the first argument of its latest call; a later call with the
     * same name overwrites the entry. ConcurrentHashMap rejects null values, which is why the
     * proxy skips null arguments.
     */
    private final Map<String, Object> told = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type, String keyword) {
        // getKeyWord returns the keyword given here, and getListDatas returns a new empty list on
        // each call. Every other method returns null.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getKeyWord")) return keyword;
            if (method.getName().equals("getListDatas")) return new ArrayList<>();
            // Calls with no arguments or with a null first argument are not recorded.
            if (args != null && args.length > 0 && args[0] != null) told.put(method.getName(), args[0]);
            return null;
        });
    }

    @Test
    public void aScannedUserCodeFindsItsUserAndOtherTextIsRefused() {
        FriendApplyTest.signIn("小明", "123456");
        Application app = RuntimeEnvironment.getApplication();
        // Providers in order: a view whose keyword is null, the application, and null for the
        // third dependency.
        ScanCodePresenter presenter = new ScanCodePresenter_Factory(
                () -> view(ScanCodeContract.View.class, null), () -> app, () -> null).get();
        // "2" is read as a user code; the found user reaches the view through goUserHome.
        presenter.getUserInfoByCode("2");
        await(() -> told.containsKey("goUserHome"));
        assertEquals("小红", ((UserInfoBean) told.get("goUserHome")).getName());

        presenter.getUserInfoByCode("http://example");
        // This assertion runs without waiting, so the refusal of a non-user text must be reported
        // to showSnackErrorMessage before getUserInfoByCode returns.
        assertEquals(app.getString(R.string.scan_code_not_user), told.get("showSnackErrorMessage"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchFriendsListsOnlyMyFriendsWhoseNameHoldsTheKeyword() {
        FriendApplyTest.signIn("小明", "123456");
        Application app = RuntimeEnvironment.getApplication();
        // The repository is built from its factory over the app component's service manager, one
        // null dependency, and GreenDao-backed stores for users and chat groups.
        SearchFriendsPresenter presenter = new SearchFriendsPresenter_Factory(
                () -> view(SearchFriendsContract.View.class, "王"), () -> app, () -> null,
                BaseFriendsRepository_Factory.create(() -> AppApplication.getAppComponent().serviceManager(),
                        () -> null, () -> new UserInfoBeanGreenDaoImpl(app), () -> new ChatGroupBeanGreenDaoImpl(app))).get();
        presenter.requestNetData(0L, false);
        // The presenter hands its result list to the view through onNetResponseSuccess, which told
        // records.
        await(() -> told.containsKey("onNetResponseSuccess"));
        List<UserInfoBean> friends = (List<UserInfoBean>) told.get("onNetResponseSuccess");
        // Only one of 小明's friends, 老王, has 王 in their name.
        assertEquals(1, friends.size());
        assertEquals("老王", friends.get(0).getName());
    }
}
