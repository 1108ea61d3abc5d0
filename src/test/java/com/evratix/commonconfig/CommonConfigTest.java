/*
 * Checks CommonConfig.init: an empty server address throws, and an address whose domain check
 * fails still leaves the config initialised with no verify key saved.
 */
package com.evratix.commonconfig;

import android.app.Application;
import android.os.Looper;

import com.evratix.commonconfig.verify.DomainVerifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonConfigTest {

    @Test
    public void anEmptyServerAddressIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        assertThrows(RuntimeException.class, () -> CommonConfig.init(app, false, ""));
    }

    @Test
    public void theDomainCheckKeepsRefusingAndStoresNoKey() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs AsyncTasks inline so the domain check finishes inside init.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Resets the static timestamp so that a value left by another test does not affect this
        // run.
        ReflectionHelpers.setStaticField(DomainVerifier.class, "lastVerifyTime", 0L);
        CommonConfig.init(app, false, "http://127.0.0.1:9/");
        // Runs anything the check posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CommonConfig.initialized);
        assertNull(app.getSharedPreferences("verifyPah", 0).getString("verifyKey", null));
    }
}
