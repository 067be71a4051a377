// Stand-in for com.baidu.mapsdkplatform.comapi.map.OfflineCityItem (Baidu map SDK, not served by Maven Central): a city the
// offline engine knows.
package com.baidu.mapsdkplatform.comapi.map;

public class OfflineCityItem {

    public CityData info;

    public CityData getInfo() {
        return info;
    }
}
