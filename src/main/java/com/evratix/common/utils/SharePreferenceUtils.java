package com.evratix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * Values kept in the app's shared preferences file.
 */
public final class SharePreferenceUtils {

    private static final String FILE_NAME = "share_data";

    private SharePreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // Every helper here shares this one private file, so keys must be unique across all
        // callers.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // apply() writes to disk in the background. Reads that follow see the new value at once.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * The string under key, null when none was saved.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void saveLong(Context context, String key, long value) {
        // Written with apply(), so later reads see it at once.
        prefs(context).edit().putLong(key, value).apply();
    }

    /**
     * The long under key, 0 when none was saved.
     */
    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    /**
     * The object saved under key as Base64 text of its Java serialization; null when nothing is
     * saved there or the text can't be read back.
     */
    public static Object getObject(Context context, String key) {
        if (context == null) {
            return null;
        }
        String encoded = prefs(context).getString(key, null);
        if (encoded == null || encoded.isEmpty()) {
            return null;
        }
        try {
            // Text that is not Base64 throws IllegalArgumentException, caught below.
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                // The stored object's class must still exist and be compatible, else null comes
                // back.
                return in.readObject();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
