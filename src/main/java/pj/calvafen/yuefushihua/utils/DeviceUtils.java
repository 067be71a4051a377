/*
 * Reads device information: ANDROID_ID through the application instance or a given Context, the
 * build manufacturer and model, and the first non-loopback IPv4 address among the network
 * interfaces.
 */
package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import pj.calvafen.yuefushihua.MyApplication;

/**
 * 设备信息
 */
public class DeviceUtils {

    public static String getDeviceId() {
        return getDeviceId(MyApplication.getInstance());
    }

    /**
     * ANDROID_ID
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing setting comes back as an empty string, so callers never receive null.
        return id == null ? "" : id;
    }

    /**
     * 厂商 + 型号
     */
    public static String getDeviceName(Context context) {
        // The Context is not used; the name comes only from Build constants.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceModel(Context context) {
        return Build.MODEL;
    }

    public static String getUniqueId() {
        return getDeviceId();
    }

    /**
     * 本机 IPv4 地址，取不到返回 127.0.0.1
     */
    public static String getIpAddress() {
        try {
            // Returns the first match in interface enumeration order; any exception, including
            // from a null enumeration, leads to the loopback fallback.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }
}
