// Stand-in for com.umeng.socialize.ShareAction (UMeng social SDK, not served by Maven Central): no platform app
// can be shared to here, so share() sends nothing; a Sina Weibo share comes back, unsent, to the app's Weibo
// callback screen, as the Weibo side answers. It keeps the last share asked for (ShareAction.last), which a test
// may read.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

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

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMWeb getWeb() {
        return web;
    }

    /**
     * No platform app can take the share here: nothing is sent. For Sina Weibo the app's activity for
     * the Weibo SDK's answer (action ACTION_SDK_REQ_ACTIVITY) is started, as the Weibo side does.
     */
    public void share() {
        last = this;
        if (platform != SHARE_MEDIA.SINA) {
            return;
        }
        Intent answer = new Intent("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY");
        answer.addCategory(Intent.CATEGORY_DEFAULT);
        answer.setPackage(activity.getPackageName());
        ComponentName callback = answer.resolveActivity(activity.getPackageManager());
        if (callback != null) {
            activity.startActivity(answer.setComponent(callback));
        }
    }
}
