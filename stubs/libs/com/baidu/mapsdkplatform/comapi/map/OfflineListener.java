// Stand-in for com.baidu.mapsdkplatform.comapi.map.OfflineListener (Baidu map SDK, not served by Maven Central): told the
// offline engine's events.
package com.baidu.mapsdkplatform.comapi.map;

public interface OfflineListener {

    void onOfflineEvent(int type, int status);
}
