// Stand-in for com.tencent.map.geolocation.TencentLocationListener (Tencent location SDK, not served by Maven
// Central): told each position fix, or why there is none.
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
