/*
 * Static pass-throughs to JNIMD5 for sign MD5 strings, URL parameter encoding and URL info; no
 * work is done here beyond forwarding.
 */
package app.sign;

import com.baidu.mapsdkplatform.comjni.util.JNIMD5;

public class MapSignUtils {
    public static String getSignMd5(String str) {
        return JNIMD5.getSignMD5String(str);
    }

    public static String encodeUrlParams(String str) {
        return JNIMD5.encodeUrlParamsValue(str);
    }

    public static String getUrlNeedInfo() {
        return JNIMD5.getUrlNeedInfo();
    }
}
