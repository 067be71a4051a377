// Stand-in for com.umeng.socialize.net.base.SocializeClient (UMeng social SDK, not served by Maven Central):
// the UMeng server cannot be reached from here, so no request gets an answer.
package com.umeng.socialize.net.base;

public class SocializeClient {

    /** Returns null: there is no answer from the UMeng server. */
    public SocializeReponse execute(SocializeReqeust request) {
        return null;
    }
}
