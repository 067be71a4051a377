// Stand-in for com.umeng.socialize.ShareAction (UMeng social SDK, not served by Maven Central): no platform app
// can be shared to here, so share() sends nothing; it keeps the last share asked for (ShareAction.last), which a
// test may read.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /** The last share asked for, or null. */
    public static ShareAction last;

    /** No platform app can take the share here: nothing is sent. */
    public void share() {
        last = this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMWeb getWeb() {
        return web;
    }
}
