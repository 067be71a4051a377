/*
 * Instance wrapper that forwards create, init and release to static JNISysOSAPI calls, with
 * release calling unInit.
 */
package app.sign;

import com.baidu.mapsdkplatform.comjni.util.JNISysOSAPI;

public class SysOsController {
    public void create() {
        JNISysOSAPI.create();
    }

    public void init(Object obj) {
        JNISysOSAPI.init(obj);
    }

    public void release() {
        JNISysOSAPI.unInit();
    }
}
