// Stand-in for the UMeng social SDK's token request in com.umeng.socialize.net (not served by Maven Central):
// asks the UMeng server at a URL for a token.
package com.umeng.socialize.net;

import com.umeng.socialize.net.base.SocializeReqeust;

public class TokenRequest extends SocializeReqeust {

    public TokenRequest(String url) {
        super(url);
    }
}
