// Stand-in for com.tencent.map.geolocation.TencentLocationManager (Tencent location SDK, not served by Maven
// Central): the device's position comes from the setting "yfsh.location" (a system property,
// "latitude,longitude[,city[,address]]", e.g. "30.2741,120.1551,杭州市,杭州市西湖区"). Each request is
// accepted (returns 0) and then answered once, on the listener's looper: with that position, or, when the
// setting is unset, with no location and ERROR_UNKNOWN ("no location provider"); when the app holds no
// location permission, with ERROR_UNKNOWN ("permission denied"). removeUpdates drops an answer not yet given.
package com.tencent.map.geolocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public final class TencentLocationManager {

    private static TencentLocationManager instance;

    private Context context;

    private final java.util.List<TencentLocationListener> waiting = new java.util.ArrayList<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        Looper looper = Looper.myLooper();
        return requestSingleFreshLocation(request, listener, looper != null ? looper : Looper.getMainLooper());
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener,
                                          Looper looper) {
        final boolean permitted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        final String setting = System.getProperty("yfsh.location");
        waiting.add(listener);
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                if (!waiting.remove(listener)) {
                    return;
                }
                if (!permitted) {
                    listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "permission denied");
                } else if (setting == null || setting.trim().isEmpty()) {
                    listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location provider");
                } else {
                    listener.onLocationChanged(new Fix(setting.split(",")), TencentLocation.ERROR_OK, "OK");
                }
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        waiting.removeAll(java.util.Collections.singleton(listener));
    }

    /** The position the setting gives. */
    private static final class Fix implements TencentLocation {
        private final String[] parts;

        Fix(String[] parts) {
            this.parts = parts;
        }

        @Override
        public double getLatitude() {
            return Double.parseDouble(parts[0].trim());
        }

        @Override
        public double getLongitude() {
            return Double.parseDouble(parts[1].trim());
        }

        @Override
        public String getAddress() {
            return parts.length > 3 ? parts[3].trim() : null;
        }

        @Override
        public String getCity() {
            return parts.length > 2 ? parts[2].trim() : null;
        }
    }
}
