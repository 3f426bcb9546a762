/*
 * Reads and writes single values in the app's private SharedPreferences file, named from the
 * package name plus "_preferences". put and get choose the typed accessor from the runtime class
 * of the value or the default. Every write goes through ApplyCompat, which prefers the
 * asynchronous apply and falls back to commit.
 */
package cn.jk.huarongdao.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PrefsUtil {

    private static String getPrefsName(Context ctx) {
        return ctx.getPackageName() + "_preferences";
    }

    public static void put(Context ctx, String key, Object val) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(getPrefsName(ctx), Context.MODE_PRIVATE).edit();

        // Types other than String, Integer, Boolean, Float and Long are stored as their toString
        // text; a null val reaches val.toString() and throws NullPointerException.
        if (val instanceof String)
            editor.putString(key, (String) val);
        else if (val instanceof Integer)
            editor.putInt(key, (Integer) val);
        else if (val instanceof Boolean)
            editor.putBoolean(key, (Boolean) val);
        else if (val instanceof Float)
            editor.putFloat(key, (Float) val);
        else if (val instanceof Long)
            editor.putLong(key, (Long) val);
        else
            editor.putString(key, val.toString());

        PrefsUtil.ApplyCompat.applyEditor(editor);
    }

    public static boolean contains(Context ctx, String key) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(getPrefsName(ctx), Context.MODE_PRIVATE);
        return sharedPreferences.contains(key);
    }

    public static Object get(Context ctx, String key, Object defaultValue) {
        SharedPreferences sp = ctx.getSharedPreferences(getPrefsName(ctx), Context.MODE_PRIVATE);

        // The default's type chooses the reader, so it must match how the key was written; e.g.
        // reading an int key with a String default makes SharedPreferences throw
        // ClassCastException. A null default, or one of any other type, returns null.
        if (defaultValue instanceof String)
            return sp.getString(key, (String) defaultValue);
        else if (defaultValue instanceof Integer)
            return sp.getInt(key, (Integer) defaultValue);
        else if (defaultValue instanceof Boolean)
            return sp.getBoolean(key, (Boolean) defaultValue);
        else if (defaultValue instanceof Float)
            return sp.getFloat(key, (Float) defaultValue);
        else if (defaultValue instanceof Long)
            return sp.getLong(key, (Long) defaultValue);
        else
            return null;
    }

    private static class ApplyCompat {
        /**
         * Looked up once when the class loads; null means Editor has no apply method.
         */
        private static final Method applyMethod = findApplyMethod();

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                // fall through
            }
            return null;
        }

        /**
         * If the reflective call fails, the code drops to commit, so the write is still made.
         */
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException unused) {
                // fall through
            }
            editor.commit();
        }
    }
}
