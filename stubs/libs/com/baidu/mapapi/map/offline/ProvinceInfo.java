// Stand-in for com.baidu.mapapi.map.offline.ProvinceInfo (Baidu map SDK's offline search record, not served by Maven Central;
// the project's copy of this package lacks it).
package com.baidu.mapapi.map.offline;

import java.util.ArrayList;

public class ProvinceInfo {

    public int id;
    public String name;
    public int type;
    public long size;
    public ArrayList<ProvinceInfo> children;
}
