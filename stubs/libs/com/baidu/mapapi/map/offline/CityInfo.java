// Stand-in for com.baidu.mapapi.map.offline.CityInfo (Baidu map SDK's offline city record, not served by Maven Central;
// the project's copy of this package lacks it).
package com.baidu.mapapi.map.offline;

import com.baidu.mapapi.model.LatLng;

public class CityInfo {

    public int id;
    public String name;
    public LatLng location;
    public int version;
    public int percent;
    public int totalSize;
    public int downloadedSize;
    public int status;
    public boolean completed;
}
