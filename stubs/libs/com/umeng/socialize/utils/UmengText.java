// Stand-in for com.umeng.socialize.utils.UmengText (UMeng social SDK, not served by Maven Central):
// the SDK's log messages.
package com.umeng.socialize.utils;

public class UmengText {

    public static final String NET_TOKEN_ERROR = "getting the platform token failed";
}
