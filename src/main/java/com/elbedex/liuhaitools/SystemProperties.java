/*
 * Gives string access to the platform's hidden system-property store through reflection. The
 * constructor resolves that class by name, and its get(String) method, once into a static field.
 * getProperty then invokes that method with the key and trims the result. A failure during lookup
 * is logged and leaves the method null, after which every lookup returns an empty string.
 */
package com.elbedex.liuhaitools;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * 系统属性
 */
public class SystemProperties {

    private SystemProperties() {
        getPropertyMethod = findGetMethod(loadClass2("android.os.SystemProperties"));
    }

    private static SystemProperties instance;
    private static Method getPropertyMethod;

    /**
     * Tries Class.forName first and falls back to the system class loader, returning null only if
     * both fail.
     */
    private Class<?> loadClass2(String name){
        Class<?> cls;
        try {
            // Use own class loader
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            Log.e("LiuhaiScreenTools", e.getMessage());
            try {
                // Use system class loader
                cls = ClassLoader.getSystemClassLoader().loadClass(name);
            } catch (ClassNotFoundException ex) {
                Log.e("LiuhaiScreenTools", ex.getMessage());
                cls = null;
            }
        }
        return cls;
    }

    private Method findGetMethod(Class<?> cls){
        Method m;

        if (cls != null) {
            try {
                m = cls.getMethod("get", String.class);
            } catch (Exception e) {
                Log.e("LiuhaiScreenTools", e.getMessage());
                m = null;
            }
        } else {
            m = null;
        }

        return m;
    }

    public static SystemProperties getInstance() {
        if (instance == null) {
            synchronized (SystemProperties.class) {
                instance = new SystemProperties();
            }
        }
        return instance;
    }

    /**
     * A null key, an unresolved method, a failing invocation or a null result each give the empty
     * string; otherwise the value is trimmed, so " 1 " becomes "1".
     */
    public final String getProperty(String property) {
        if (property == null) {
            return "";
        }
        String ret = "";
        String str = null;
        try {
            if (getPropertyMethod != null) {
                str = (String) getPropertyMethod.invoke(null, property);
            }
        } catch (Exception e) {
            return "";
        }

        if (str != null) {
            ret = str.trim();
        }

        return ret;
    }

}
