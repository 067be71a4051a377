// Stand-in for com.baidu.mapsdkplatform.comapi.map.ProvinceData (Baidu map SDK, not served by Maven Central): a province
// (type 1, with its cities as children) or a city in the offline map list.
package com.baidu.mapsdkplatform.comapi.map;

import java.util.ArrayList;

public class ProvinceData {

    public int id;
    public String name;
    public int type;
    public int size;
    private ArrayList<ProvinceData> children;

    public ArrayList<ProvinceData> getChildren() {
        return children;
    }
}
