// Stand-in for com.baidu.mapapi.map.offline.OfflineCallback (Baidu map SDK's offline map listener, not served by Maven Central;
// the project's copy of this package lacks it).
package com.baidu.mapapi.map.offline;

public interface OfflineCallback {

    void onEvent(int type, int state);
}
