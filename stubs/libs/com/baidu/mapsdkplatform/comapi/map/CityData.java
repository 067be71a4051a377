// Stand-in for com.baidu.mapsdkplatform.comapi.map.CityData (Baidu map SDK, not served by Maven Central): one city's offline map.
package com.baidu.mapsdkplatform.comapi.map;

import geo.GeoPoint;

public class CityData {

    public int id;
    public String name;
    public GeoPoint location;
    public int version;
    public int percent;
    public int size;
    public int status;
    public boolean completed;
}
