/*
 * Launches an external navigation app for a driving route by sending a deep-link URI to a specific
 * package, and checks which of those apps is installed. It also converts coordinates between the
 * BD-09 and GCJ-02 systems. Only the Baidu launcher converts its inputs: it treats them as GCJ-02
 * and sends BD-09, while the Amap and Tencent launchers pass coordinates unchanged. In every
 * launcher, a start latitude of exactly 0 means no origin is sent. startActivity throws
 * ActivityNotFoundException when no matching activity exists, so checking installation first
 * avoids that exception.
 */
package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

import pj.calvafen.yuefushihua.MyApplication;

/**
 * 调起导航
 */
public class MapNavigator {
    public static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    public static final String AMAP_PACKAGE = "com.autonavi.minimap";
    public static final String TENCENT_MAP_PACKAGE = "com.tencent.map";

    /**
     * Removes the fixed 0.0065 longitude and 0.006 latitude shift, then corrects the radius and
     * angle by small sine and cosine terms before rebuilding latitude and longitude.
     */
    public static LatLng bd09ToGcj02(LatLng latLng) {
        double x = latLng.longitude - 0.0065;
        double y = latLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double lat = z * Math.sin(theta);
        double lon = z * Math.cos(theta);

        return new LatLng(lat, lon);
    }

    /**
     * Adjusts the point's radius and angle by small sine and cosine terms of its latitude and
     * longitude, then adds the 0.0065 longitude and 0.006 latitude shift.
     */
    public static LatLng gcj02ToBd09(LatLng latLng) {
        double lng = latLng.longitude;
        double lat = latLng.latitude;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(latLng.latitude * 52.35987755982988);
        double theta = Math.atan2(latLng.latitude, latLng.longitude) + 0.000003 * Math.cos(latLng.longitude * 52.35987755982988);
        double bg_lat = z * Math.sin(theta) + 0.006;
        double bg_lng = z * Math.cos(theta) + 0.0065;

        return new LatLng(bg_lat, bg_lng);
    }

    /**
     * Takes latitude first but returns {longitude, latitude}, so index 0 of the result is
     * longitude.
     */
    public static double[] bd09ToGcj02Coords(double lat, double lng) {
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);

        return new double[]{gg_lng, gg_lat};
    }

    /**
     * Takes and returns longitude first: result[0] is longitude and result[1] is latitude.
     */
    private static double[] gcj02ToBd09Coords(double lng, double lat) {
        double x = lng, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);

        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;

        return new double[]{bd_lng, bd_lat};
    }

    public static void openBaiduMap(Context context, double startLatitude, double startLongitude, String startName, double endLatitude, double endLongitude, String endName) {
        double[] startPoint, endPoint;

        // The destination is always converted; the origin is converted only when it is sent.
        endPoint = gcj02ToBd09Coords(endLongitude, endLatitude);
        endLongitude = endPoint[0];
        endLatitude = endPoint[1];

        StringBuilder sb = new StringBuilder();

        sb.append("baidumap://map/direction?mode=driving&");
        if (startLatitude != 0) {
            startPoint = gcj02ToBd09Coords(startLongitude, startLatitude);
            startLongitude = startPoint[0];
            startLatitude = startPoint[1];
            // Names are URI-encoded so that spaces, pipes and non-ASCII text survive inside the
            // query, where a pipe separates the latlng from the name.
            sb.append("origin=latlng:")
                    .append(startLatitude)
                    .append(",")
                    .append(startLongitude)
                    .append("|name:")
                    .append(Uri.encode(startName));
        }
        sb.append("&destination=latlng:")
                .append(endLatitude)
                .append(",")
                .append(endLongitude)
                .append("|name:")
                .append(Uri.encode(endName));
        String locationString = sb.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(BAIDU_MAP_PACKAGE);
        intent.setData(Uri.parse(locationString));
        context.startActivity(intent);
    }

    public static void openAmap(Context context, double startLatitude, double startLongitude, String startName, double endLatitude, double endLongitude, String endName) {
        StringBuilder sb = new StringBuilder();

        sb.append("amapuri://route/plan?sourceApplication=exampleapp");
        if (startLatitude != 0) {
            sb.append("&sname=")
                    .append(Uri.encode(startName))
                    .append("&slat=")
                    .append(startLatitude)
                    .append("&slon=")
                    .append(startLongitude);
        }
        // Destination fields follow any origin fields, for example
        // "&slat=31.2&slon=121.4&dlat=..." when a start is given.
        sb.append("&dlat=")
                .append(endLatitude)
                .append("&dlon=")
                .append(endLongitude)
                .append("&dname=")
                .append(Uri.encode(endName))
                .append("&dev=0")
                .append("&t=0");
        String locationString = sb.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(AMAP_PACKAGE);
        intent.setData(Uri.parse(locationString));
        context.startActivity(intent);
    }

    public static void openTencentMap(Context context, double startLatitude, double startLongitude, String startName, double endLatitude, double endLongitude, String endName) {
        StringBuilder sb = new StringBuilder();
        sb.append("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_QQMAP_REFERER");
        // Unlike the Baidu and Amap launchers, this one appends names as given, without
        // Uri.encode.
        if (startLatitude != 0) {
            sb.append("&from=")
                    .append(startName)
                    .append("&fromcoord=")
                    .append(startLatitude)
                    .append(",")
                    .append(startLongitude);
        }
        // Coordinates go in as "latitude,longitude" pairs, for example tocoord=39.9,116.4.
        sb.append("&to=")
                .append(endName)
                .append("&tocoord=")
                .append(endLatitude)
                .append(",")
                .append(endLongitude);
        String locationString = sb.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(TENCENT_MAP_PACKAGE);
        intent.setData(Uri.parse(locationString));
        context.startActivity(intent);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_MAP_PACKAGE);
    }

    public static boolean isAmapInstalled() {
        return isInstalled(AMAP_PACKAGE);
    }

    // 通过包管理器判断是否安装（另一应用的数据目录对本应用不可见）
    private static boolean isInstalled(String packageName) {
        // getPackageInfo throws NameNotFoundException for a package the package manager does not
        // report, and that maps to false. It uses the application context from MyApplication, so
        // callers do not pass a context.
        try {
            MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT_MAP_PACKAGE);
    }
}
