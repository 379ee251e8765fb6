package com.teldevel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.teldevel.application.CaijingApplication;
import com.teldevel.common.Constants;

/**
 * 应用的 SharedPreferences 存取：值的类型由传入的值或默认值决定（String、Integer、Boolean、Float、Long），
 * 其他对象存为 JSON 字符串，读取方按 String 取出后解析
 */
public class SharedPreferencesUtils {

    private static SharedPreferences sp() {
        return CaijingApplication.getContext().getSharedPreferences(Constants.CAIJING_SHAREPREFREENCE, Context.MODE_PRIVATE);
    }

    public static void set(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null || value instanceof String ? (String) value : GsonUtil.toJson(value));
        }
        editor.apply();
    }

    /**
     * 取出的值与默认值同类型，没有存过时返回默认值
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void removeAll() {
        sp().edit().clear().apply();
    }
}
