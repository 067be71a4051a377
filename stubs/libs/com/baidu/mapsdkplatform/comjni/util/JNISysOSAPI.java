// Stand-in for com.baidu.mapsdkplatform.comjni.util.JNISysOSAPI (Baidu map SDK's native system bridge, not served by Maven
// Central): there is no native engine here, so these do nothing.
package com.baidu.mapsdkplatform.comjni.util;

public class JNISysOSAPI {

    public static void create() {
    }

    public static void init(Object obj) {
    }

    public static void unInit() {
    }
}
