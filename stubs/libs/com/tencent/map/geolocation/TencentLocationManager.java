// Stand-in for com.tencent.map.geolocation.TencentLocationManager (Tencent location SDK, not served by Maven
// Central): this device has no position fix, so each request is accepted (returns 0) and then answered once,
// on the listener's looper, with no location and ERROR_UNKNOWN.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TencentLocationManager {

    private static TencentLocationManager instance;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        Looper looper = Looper.myLooper();
        return requestSingleFreshLocation(request, listener, looper != null ? looper : Looper.getMainLooper());
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener,
                                          Looper looper) {
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location provider");
            }
        });
        return 0;
    }
}
