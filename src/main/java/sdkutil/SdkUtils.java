/*
 * Static helpers for a social SDK: a device user-agent string, a random hyphen-free id, a token
 * fetched over the network and kept in a static field, and a hash of an installed package's
 * signing certificate. fetchToken is the only method that keeps state between calls.
 */
package sdkutil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.socialize.net.TokenRequest;
import com.umeng.socialize.net.TokenResponse;
import com.umeng.socialize.net.base.SocializeClient;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.UmengText;

import hash.HashUtils;

import java.util.UUID;

public class SdkUtils {
    private static final String CHARSET_NAME = "UTF-8";
    private static final String ACTION_SDK_IDENTITY = "com.sina.weibo.action.sdkidentity";
    private static String cachedToken = "";

    /**
     * 拼接微博 SDK 的 ua 字符串
     */
    public static String getUserAgent(Context c) {
        // Joins Build.MANUFACTURER, MODEL and VERSION.RELEASE with "-" and "_" ahead of a fixed
        // suffix.
        String ua = Build.MANUFACTURER + "-" + Build.MODEL + "_" + Build.VERSION.RELEASE + "_weibosdk_0031405000_android";
        return ua;
    }

    public static String generateId() {
        String guid = UUID.randomUUID().toString();
        // A 36-character UUID string minus its four hyphens leaves 32 hex characters.
        String formatGuid = guid.replace("-", "");
        return formatGuid;
    }

    /**
     * Runs the TokenRequest only while cachedToken is empty. After one success, later calls return
     * the stored value without a request, whatever url they pass. A successful response carrying
     * an empty token leaves the cache empty, so the next call fetches again.
     */
    public static String fetchToken(Context context, final String url) {
        if (TextUtils.isEmpty(cachedToken)) {
            TokenRequest request = new TokenRequest(url);
            TokenResponse response = (TokenResponse) new SocializeClient().execute(request);
            // The token is cached only when response is non-null and its mMsg is empty; otherwise
            // the error is logged and the next call fetches again.
            if (response != null && TextUtils.isEmpty(response.mMsg)) {
                cachedToken = response.token;
            } else {
                SLog.E(UmengText.NET_TOKEN_ERROR);
            }
        }
        return cachedToken;
    }

    public static String getSignatureHash(Context context, String packageName) {
        String content = packageName;

        PackageInfo info = null;
        try {
            // GET_SIGNATURES asks the package manager to fill info.signatures; an unknown package
            // returns null.
            info = context.getPackageManager().getPackageInfo(content, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e1) {
            return null;
        }

        // Returns the HashUtils.hash of the first signature with non-null bytes, or null when none
        // has any.
        for (int i = 0; i < info.signatures.length; i++) {
            byte[] signature = info.signatures[i].toByteArray();
            if (signature != null) {
                return HashUtils.hash(signature);
            }
        }
        return null;
    }
}
