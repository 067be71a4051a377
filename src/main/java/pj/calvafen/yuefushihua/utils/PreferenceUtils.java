package pj.calvafen.yuefushihua.utils;

import android.content.SharedPreferences;

import pj.calvafen.yuefushihua.MyApplication;

/**
 * SharedPreferences 工具类
 */
public class PreferenceUtils {
    /**
     * These are returned by the getDefault* methods when a key is absent.
     */
    private static final String DEFAULT_STRING = "";

    private static final float DEFAULT_FLOAT = 0.0F;

    private static final boolean DEFAULT_BOOLEAN = false;

    /**
     * This is the same value as Context.MODE_PRIVATE. Every method without a mode argument opens
     * its file with it.
     */
    private static final int MODE_PRIVATE = 0;

    private static final long DEFAULT_LONG = 0L;

    private static final int DEFAULT_INT = 0;

    /**
     * 清除指定 SharedPreferences 文件的所有数据
     *
     * @param name    文件名称
     * @param mode    打开模式
     */
    public static void clearPreferences(String name, int mode) {
        // apply() clears memory at once and writes to disk in the background, while the put
        // methods here commit synchronously.
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences(name, mode);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        edit.apply();
    }

    /**
     * Like every getter here, this throws ClassCastException if the key holds a value of another
     * type. defValue is used only when the key is absent.
     */
    public static boolean getBoolean2(String name, int mode, String key, boolean defValue) {
        return MyApplication.getInstance().getSharedPreferences(name, mode).getBoolean(key, defValue);
    }

    public static float getFloat2(String name, int mode, String key, float defValue) {
        return MyApplication.getInstance().getSharedPreferences(name, mode).getFloat(key, defValue);
    }

    public static int getInt2(String name, int mode, String key, int defValue) {
        return MyApplication.getInstance().getSharedPreferences(name, mode).getInt(key, defValue);
    }

    public static long getLong2(String name, int mode, String key, long defValue) {
        return MyApplication.getInstance().getSharedPreferences(name, mode).getLong(key, defValue);
    }

    public static String getString2(String name, int mode, String key, String defValue) {
        // May return null when defValue is null.
        return MyApplication.getInstance().getSharedPreferences(name, mode).getString(key, defValue);
    }

    public static void putBoolean2(String name, int mode, String key, boolean value) {
        // commit() writes to disk on the calling thread. Its success flag is dropped here and in
        // the other void put methods.
        MyApplication.getInstance().getSharedPreferences(name, mode).edit().putBoolean(key, value).commit();
    }

    public static void putFloat2(String name, int mode, String key, float value) {
        MyApplication.getInstance().getSharedPreferences(name, mode).edit().putFloat(key, value).commit();
    }

    /**
     * This is the only put method that reports commit()'s result, which is false when the disk
     * write failed.
     */
    public static boolean putInt2(String name, int mode, String key, int value) {
        return MyApplication.getInstance().getSharedPreferences(name, mode).edit().putInt(key, value).commit();
    }

    public static void putLong2(String name, int mode, String key, long value) {
        MyApplication.getInstance().getSharedPreferences(name, mode).edit().putLong(key, value).commit();
    }

    public static void putString2(String name, int mode, String key, String value) {
        MyApplication.getInstance().getSharedPreferences(name, mode).edit().putString(key, value).commit();
    }

    // Default

    /**
     * 将 String 值保存到指定文件的对应的 Key 里
     *
     * @param name    文件名称
     * @param key    保存 String 值的 Key
     * @param value    要保存的 String 值
     */
    public static void putDefaultString(String name, String key, String value) {
        // A null value removes the key instead of storing anything.
        putString2(name, MODE_PRIVATE, key, value);
    }

    /**
     * 清除指定文件(默认模式)下的所有数据
     *
     * @param name    文件名称
     */
    public static void clearDefaultPreferences(String name) {
        // Only the file opened with mode 0 under this name is cleared.
        clearPreferences(name, MODE_PRIVATE);
    }

    /**
     * 获取指定 SharedPreferences 默认模式下的 Boolean 值
     *
     * @param name    文件名称
     * @param key    值对应的 Key
     * @return 默认值为 false
     */
    public static boolean getDefaultBoolean(String name, String key) {
        return getBooleanOrDefault(name, key, DEFAULT_BOOLEAN);
    }

    /**
     * 指定 SharedPreferences 默认模式下的 Boolean 值
     *
     * @param name    文件名称
     * @param key    值对应的 Key
     * @param defValue    默认值
     * @return 有值返回目标值，无值则根据指定的默认值返回
     */
    public static boolean getBooleanOrDefault(String name, String key, boolean defValue) {
        return getBoolean2(name, MODE_PRIVATE, key, defValue);
    }

    /**
     * 获取指定 SharedPreferences 默认模式下的 Float 值
     *
     * @param name    文件名称
     * @param key    值对应的 Key
     * @return 默认值为0.0F
     */
    public static float getDefaultFloat(String name, String key) {
        return getFloatOrDefault(name, key, DEFAULT_FLOAT);
    }

    /**
     * 指定 SharedPreferences 默认模式下的 Float 值
     *
     * @param name    文件名称
     * @param key    值对应的 Key
     * @param defValue    默认值
     * @return 有值返回目标值，无值则根据指定的默认值返回
     */
    public static float getFloatOrDefault(String name, String key, float defValue) {
        return getFloat2(name, MODE_PRIVATE, key, defValue);
    }

    /**
     * 获取指定 SharedPreferences 默认模式下的 Integer 值
     *
     * @param name    文件名称
     * @param key    值对应的 Key
     * @return 默认值为0
     */
    public static int getDefaultInt(String name, String key) {
        return getIntOrDefault(name, key, DEFAULT_INT);
    }

    /**
     * 得到指定 SharedPreferences 默认模式下的 Integer 值
     *
     * @param name    文件名称
     * @param key    值对应的 Key
     * @param defValue    指定的默认值
     * @return 有值返回目标值，无值则根据指定的默认值返回
     */
    public static int getIntOrDefault(String name, String key, int defValue) {
        return getInt2(name, MODE_PRIVATE, key, defValue);
    }

    /**
     * 获取指定 SharedPreferences 默认模式下的 Long 值
     *
     * @param name    文件名称
     * @param key    值对应的 Key
     * @return 默认值为0
     */
    public static long getDefaultLong(String name, String key) {
        return getLongOrDefault(name, key, DEFAULT_LONG);
    }

    /**
     * 获取指定 SharedPreferences 默认模式下的 Long 值
     *
     * @param name    文件名称
     * @param key    值对应的 Key
     * @param defValue    指定的默认值
     * @return 有值返回目标值，无值则根据指定的默认值返回
     */
    public static long getLongOrDefault(String name, String key, long defValue) {
        return getLong2(name, MODE_PRIVATE, key, defValue);
    }

    /**
     * 获取指定 SharedPreferences 默认模式下的 String 值
     *
     * @param name    文件名称
     * @param key    值对应的 Key
     * @return 默认值为空字符串
     */
    public static String getDefaultString(String name, String key) {
        return getStringOrDefault(name, key, DEFAULT_STRING);
    }

    /**
     * 获取指定 SharedPreferences 默认模式下的 String 值
     *
     * @param name    文件名称
     * @param key    值对应的 Key
     * @param defValue    指定的默认值
     * @return 有值返回目标值，无值则根据指定的默认值返回
     */
    public static String getStringOrDefault(String name, String key, String defValue) {
        return getString2(name, MODE_PRIVATE, key, defValue);
    }

    // Put&Commit

    /**
     * 将指定值放在指定 SharedPreferences 的默认模式下
     *
     * @param name    SharedPreferences 文件名称
     * @param key    保存 Boolean 值的 Key
     * @param value    需要保存的值
     */
    public static void putDefaultBoolean(String name, String key, boolean value) {
        putBoolean2(name, MODE_PRIVATE, key, value);
    }

    /**
     * 将指定值放在指定 SharedPreferences 的默认模式下
     *
     * @param name    SharedPreferences 文件名称
     * @param key    保存 Float 值的 Key
     * @param value    需要保存的值
     */
    public static void putDefaultFloat(String name, String key, float value) {
        putFloat2(name, MODE_PRIVATE, key, value);
    }

    /**
     * 将指定值放在指定 SharedPreferences 的默认模式下
     *
     * @param name    SharedPreferences 文件名称
     * @param key    保存 Integer 值的 Key
     * @param value    需要保存的值
     * @return 是否保存成功
     */
    public static boolean putDefaultInt(String name, String key, int value) {
        return putInt2(name, MODE_PRIVATE, key, value);
    }

    /**
     * 将指定值放在指定 SharedPreferences 的默认模式下
     *
     * @param name    SharedPreferences 文件名称
     * @param key    保存 Long 值的 Key
     * @param value    需要保存的值
     */
    public static void putDefaultLong(String name, String key, long value) {
        putLong2(name, MODE_PRIVATE, key, value);
    }
}
