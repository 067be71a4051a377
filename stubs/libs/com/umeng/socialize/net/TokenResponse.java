// Stand-in for the UMeng social SDK's token answer in com.umeng.socialize.net (not served by Maven Central).
package com.umeng.socialize.net;

import com.umeng.socialize.net.base.SocializeReponse;

public class TokenResponse extends SocializeReponse {

    public String token;
}
