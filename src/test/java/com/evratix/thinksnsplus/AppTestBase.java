package com.evratix.thinksnsplus;

import android.os.Looper;

import com.evratix.stubserver.ApiStubServer;
import com.evratix.thinksnsplus.base.AppApplication;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app: the API stand-in server is up before the app starts, and
 * the app's base URL points at it.
 */
public abstract class AppTestBase {

    protected static ApiStubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        // The property is set before any test builds the app, so the app reads this base URL when
        // it starts.
        sServer = new ApiStubServer().start();
        System.setProperty(AppApplication.BASE_URL_PROPERTY, sServer.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
        // Cleared so that a later class does not point at a stopped server.
        System.clearProperty(AppApplication.BASE_URL_PROPERTY);
    }

    /**
     * ButterKnife lets one click through until the main looper runs its re-enabling post; a post
     * left when the last test's looper was reset would keep this test's clicks off.
     */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the target object is null.
        enabled.setBoolean(null, true);
    }

    /**
     * Stops this test's background work (a code countdown ticks for a minute) and runs what its
     * screens still have queued, with the late answers, while its app is there: left queued,
     * Robolectric runs them while it sets up the next test's app, before that app exists. Stops
     * once nothing has come for a while (at most two seconds).
     */
    @After
    public void drawQueuedFrames() {
        // Resetting the Rx schedulers stops their background work before the queue is drained.
        rx.schedulers.Schedulers.reset();
        long end = System.currentTimeMillis() + 2000;
        // Ends after five quiet rounds in a row; any queued work resets the count. Each round
        // idles up to 100 ms of looper time.
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; ) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            } catch (RuntimeException leftOver) {
                // a late answer for a screen this test has finished with
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops draining early.
                Thread.currentThread().interrupt();
                return;
            }
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    /**
     * Runs the main looper until the condition holds (the app's requests run on background threads
     * and answer on the main thread); fails after five seconds.
     */
    protected static void await(BooleanSupplier condition) {
        // Idles before checking, so even a condition that is already true gets one idle pass.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // One last check after the deadline, so a timeout fails the test instead of returning
        // silently.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
