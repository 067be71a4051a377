// Stand-in for com.baidu.mapsdkplatform.comapi.map.SdkEnvironment (Baidu map SDK, not served by Maven Central): there is no
// native engine here to start or stop.
package com.baidu.mapsdkplatform.comapi.map;

public class SdkEnvironment {

    public static void init() {
    }

    public static void uninit() {
    }
}
