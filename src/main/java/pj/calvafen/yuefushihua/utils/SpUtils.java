/*
 * Keeps settings and the signed-in user in one private SharedPreferences file, which init must
 * open first, because every method reads the static sp and throws a NullPointerException while it
 * is null. The user is stored as one Gson JSON string under a single key, and other values go into
 * typed entries. Every write uses apply, so disk writes happen asynchronously, while later reads
 * in the same process already see the new value.
 */
package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import pj.calvafen.yuefushihua.entity.User;

/**
 * SharedPreferences 工具类，init 之后全局使用同一个文件
 */
public class SpUtils {
    private static final String KEY_USER = "user";

    private static SharedPreferences sp;

    /**
     * 初始化，name 为 SharedPreferences 文件名
     */
    public static void init(Context context, String name) {
        // Going through the application context means the stored preferences keep no Activity
        // alive.
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 保存用户信息（Gson 转成 json 保存），传 null 清除
     */
    public static void saveUser(User user) {
        if (user == null) {
            sp.edit().remove(KEY_USER).apply();
        } else {
            sp.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
        }
    }

    /**
     * 读取保存的用户信息，没有时返回 null
     */
    public static User getUser() {
        // A missing key and a stored empty string both come back as "", so both give null below.
        String json = sp.getString(KEY_USER, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, User.class);
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return sp.getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return sp.getInt(key, 0);
    }

    /**
     * 按值的类型保存
     */
    public static void putValue(String key, Object value) {
        // Branches go by runtime type: null removes the key, and anything that is not Boolean,
        // Integer, Long or Float is stored as its toString text, so a Double 1.5 becomes the
        // string "1.5".
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
