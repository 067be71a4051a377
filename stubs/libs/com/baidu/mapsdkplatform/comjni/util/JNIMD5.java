// Stand-in for com.baidu.mapsdkplatform.comjni.util.JNIMD5 (Baidu map SDK's native signing helpers, not served by Maven
// Central), done in Java: an MD5 hex digest and URL encoding of parameter values.
package com.baidu.mapsdkplatform.comjni.util;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class JNIMD5 {

    /** The lower-case hex MD5 digest of the UTF-8 bytes of str. */
    public static String getSignMD5String(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encodeUrlParamsValue(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SDK's device query part; there is no native SDK here to give one. */
    public static String getUrlNeedInfo() {
        return "";
    }
}
