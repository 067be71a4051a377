// Stand-in for com.umeng.socialize.net.base.SocializeReqeust (UMeng social SDK, not served by Maven Central):
// a request to the UMeng server.
package com.umeng.socialize.net.base;

public class SocializeReqeust {

    protected final String mUrl;

    public SocializeReqeust(String url) {
        this.mUrl = url;
    }
}
