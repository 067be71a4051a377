// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (UMeng social SDK, not served by Maven Central):
// the platforms the app shares to or signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
