// Stand-in for com.tencent.map.geolocation.TencentLocation (Tencent location SDK, not served by Maven Central):
// one position fix.
package com.tencent.map.geolocation;

public interface TencentLocation {

    int ERROR_OK = 0;

    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    String getAddress();

    String getCity();
}
