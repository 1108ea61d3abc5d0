/**
 * Stand-in for AndroidEventBus's EventBus (not served by any registry): objects register, and
 * each posted event is delivered to every registered @Subscriber method whose tag equals the
 * post's tag and whose single parameter type accepts the event, on the thread its mode names.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {

    /** The tag of a @Subscriber that names none. */
    static final String DEFAULT_TAG = "default_tag";

    private static final String TAG = "EventBus";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private Handler mMainHandler;
    private final ExecutorService mAsyncExecutor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "EventBus-async");
        thread.setDaemon(true);
        return thread;
    });

    private EventBus() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Registers every @Subscriber method of the subscriber's class and its superclasses. A method
     * overridden in a subclass is registered once. Registering an object twice changes nothing.
     */
    public synchronized void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) {
            return;
        }
        Set<String> seen = new HashSet<>();
        List<Subscription> found = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.isBridge() || Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1) {
                    Log.w(TAG, "@Subscriber method " + method + " must take exactly one parameter");
                    continue;
                }
                if (!seen.add(method.getName() + "(" + params[0].getName() + ")")) {
                    continue;
                }
                method.setAccessible(true);
                found.add(new Subscription(subscriber, method, box(params[0]), annotation.tag(), annotation.mode()));
            }
        }
        mSubscriptions.addAll(found);
    }

    public synchronized void unregister(Object subscriber) {
        List<Subscription> gone = new ArrayList<>();
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber) {
                gone.add(s);
            }
        }
        mSubscriptions.removeAll(gone);
    }

    /**
     * Delivers the event to the subscriber methods registered under the tag that accept it.
     */
    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        for (Subscription s : mSubscriptions) {
            if (s.tag.equals(tag) && s.eventType.isInstance(event)) {
                deliver(s, event);
            }
        }
    }

    private void deliver(final Subscription s, final Object event) {
        switch (s.mode) {
            case POST:
                invoke(s, event);
                break;
            case ASYNC:
                mAsyncExecutor.execute(() -> invoke(s, event));
                break;
            case MAIN:
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    invoke(s, event);
                } else {
                    mainHandler().post(() -> invoke(s, event));
                }
                break;
        }
    }

    private void invoke(Subscription s, Object event) {
        // A subscriber unregistered after the event was queued no longer receives it.
        if (!mSubscriptions.contains(s)) {
            return;
        }
        try {
            s.method.invoke(s.subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "Subscriber " + s.method + " failed on tag " + s.tag, e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "Subscriber " + s.method + " is not accessible", e);
        }
    }

    private synchronized Handler mainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    private boolean isRegistered(Object subscriber) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, Class<?> eventType, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
            this.mode = mode;
        }
    }
}
