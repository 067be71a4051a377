// Stand-in for com.umeng.socialize.net.base.SocializeReponse (UMeng social SDK, not served by Maven Central):
// a UMeng server answer; mMsg holds its error message, empty when it succeeded.
package com.umeng.socialize.net.base;

public class SocializeReponse {

    public String mMsg;
}
