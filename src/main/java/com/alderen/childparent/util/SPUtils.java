/*
 * Wraps one SharedPreferences file, share_data, behind a lazily created singleton with typed put
 * and get pairs. Every write goes through one shared Editor and is committed with apply, so it
 * shows in reads at once and reaches disk asynchronously. Getters without a default return null,
 * -1, -1L, -1f or false for a missing key. App.getContext() must be available before the first
 * getInstance call.
 */
package com.alderen.childparent.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alderen.childparent.App;

import java.util.Map;

public class SPUtils {

    /**
     * Holds the instance that getInstance creates on first use.
     */
    public static SPUtils spUtils;
    private String spName = "share_data";
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    private SPUtils() {
        sp = App.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
        // One Editor is kept for the object's life. Each put applies straight after its edit, so
        // no change is left pending between calls.
        editor = sp.edit();
    }

    public static SPUtils getInstance() {
        if (spUtils == null) {
            synchronized (SPUtils.class) {
                if (spUtils == null) {
                    spUtils = new SPUtils();
                }
            }
        }
        return spUtils;
    }

    /**
     * Blanks rather than removes these entries. contains still reports them, and getString returns
     * an empty string, not null.
     */
    public void clearData() {
        SPUtils.getInstance().putString(SPKey.TOKEN_KEY, "");
        SPUtils.getInstance().putString(SPKey.DEFAULT_SCHOOL_DATA_KEY, "");
        SPUtils.getInstance().putString(SPKey.RelativeId, "");
    }

    public void putString(String key, String value) {
        editor.putString(key, value).apply();
        editor.apply();
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value).apply();
    }


    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        editor.putFloat(key, value).apply();
    }

    public float getFloat(String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public void remove(String key) {
        editor.remove(key).apply();
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }


    /**
     * Wipes every key in share_data, including the log file path that FilePrinter stores under
     * absolutePath.
     */
    public void clear() {
        editor.clear().apply();
    }


}
