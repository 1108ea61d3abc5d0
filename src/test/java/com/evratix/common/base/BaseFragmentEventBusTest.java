/*
 * Checks how TSFragment wires a screen into the event bus. A fragment that returns true from
 * useEventBus gets posts for its subscribed tag on the main thread, even when they are posted from
 * another thread, and stops getting them once its activity is destroyed. The fragment is committed
 * synchronously before any post. The main looper is idled after posting so that queued deliveries
 * run before the checks.
 */
package com.evratix.common.base;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A screen that uses the event bus gets the events posted under its tag while it exists, on the
 * main thread, and none after it is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentEventBusTest {

    public static class ListeningFragment extends TSFragment<IBasePresenter> {
        final List<String> received = new ArrayList<>();

        @Override
        protected int getBodyLayoutId() {
            return R.layout.view_center_loading;
        }

        @Override
        protected boolean useEventBus() {
            return true;
        }

        @Override
        protected void initView(View rootView) {
        }

        @Override
        protected void initData() {
        }

        @Subscriber(tag = "event_update_goods_order", mode = ThreadMode.MAIN)
        public void onOrderChanged(String order) {
            // Records each payload together with the thread it arrived on, so one assertion checks
            // both delivery order and thread.
            received.add(order + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : " elsewhere"));
        }
    }

    @Test
    public void eventsReachTheScreenByTagWhileItExists() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ListeningFragment fragment = new ListeningFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        EventBus.getDefault().post("order 1", "event_update_goods_order");
        // A post under another tag must not reach the fragment.
        EventBus.getDefault().post("other", "another_tag");
        Thread poster = new Thread(() -> EventBus.getDefault().post("order 2", "event_update_goods_order"));
        poster.start();
        // join makes sure the background post is queued before the looper is idled.
        poster.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("order 1 on main", "order 2 on main"), fragment.received);

        controller.destroy();
        EventBus.getDefault().post("order 3", "event_update_goods_order");
        shadowOf(Looper.getMainLooper()).idle();
        // Destroying the activity takes the fragment with it; the post after that adds nothing, so
        // the count stays 2.
        assertEquals(2, fragment.received.size());
    }
}
