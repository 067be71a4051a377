/*
 * Builds a web-link share with a title, description and thumbnail and sends it straight to one
 * given platform through the Umeng share action, so no platform picker is shown.
 */
package pj.calvafen.yuefushihua.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟网页分享
 */
public class ShareUtil {

    /**
     * imageUrl 为空时用 thumbRes 作缩略图
     */
    public static void share(Activity activity, String url, String title, String description, String imageUrl, int thumbRes, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(TextUtils.isEmpty(imageUrl) ? new UMImage(activity, thumbRes) : new UMImage(activity, imageUrl));
        // No callback is set on the action, so the caller learns nothing about success, failure or
        // cancel.
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
    }
}
