/*
 * Application object: its constructor registers share credentials, attachBaseContext enables
 * multidex, and onCreate starts the push SDK, a network-change receiver, the WeChat API, a global
 * font, the shared HTTP client and the preference store. Static fields hold the signed-in user,
 * token and sync flags for the process. restoreUser loads the saved user and, when the stored push
 * alias differs from the user's mobile, posts a message to messageHandler, which calls
 * setAliasAndTags; aliasCallback then saves the alias or, on code 6002, reposts the message a
 * minute later. Both acquireFlag and the handler use instance, which onCreate sets.
 */
package pj.calvafen.yuefushihua;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.OkHttpUtils;

import app.constants.SdkCredentials;
import app.api.LoggingInterceptor;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.OkHttpClient;

import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.entity.VersionEntity;
import pj.calvafen.yuefushihua.netutil.NetworkConnectChangedReceiver;
import pj.calvafen.yuefushihua.utils.FontUtils;
import pj.calvafen.yuefushihua.utils.SpUtils;

public class MyApplication extends MultiDexApplication {

    /**
     * Null until onCreate assigns it after building the HTTP client.
     */
    private static MyApplication instance;
    private IntentFilter intentFilter;

    /**
     * 网络状态变化监听
     */
    private NetworkConnectChangedReceiver networkReceiver;

    /**
     * Starts empty; restoreUser copies the saved user's token here and clearUser empties it again.
     */
    public static String token = "";

    /**
     * Null until restoreUser finds a saved user; clearUser sets it to an empty string rather than
     * null.
     */
    public static String userId;
    public static User user;
    public static VersionEntity versionEntity;
    public static MyApplication getInstance() {
        return instance;
    }
    private static IWXAPI wxApi;
    public static boolean isBound = false;
    public static boolean isSyncing = false;
    public static int pendingCount = 0;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate loads classes that may live in them.
        MultiDex.install(base);
    }

    /**
     * Runs before onCreate, so the share platform keys are set before the share SDK is obtained at
     * the end of onCreate.
     */
    public MyApplication() {
            // 注册微信分享
            PlatformConfig.setWeixin(SdkCredentials.wechatAppId, SdkCredentials.wechatAppSecret);
            // 注册微博分享
            PlatformConfig.setSinaWeibo(SdkCredentials.weiboAppKey,  SdkCredentials.weiboAppSecret, "http://sns.whalecloud.com/sina2/callback");
            // 注册QQ分享
            PlatformConfig.setQQZone(SdkCredentials.qqAppId,  SdkCredentials.qqAppKey);

    }

    /**
     * When nothing is saved, user becomes null but userId and token keep their old values. The
     * alias message is sent only if the stored alias is missing, empty or unlike the user's
     * mobile, so a matching alias skips re-registration.
     */
    public static void restoreUser() {
        final User temp = SpUtils.getUser();
        user = temp;
        if (temp != null) {
            userId = temp.getId();
            token = temp.getToken();
            String alias = SpUtils.getString(JPUSH_ALIAS_KEY);
            if (alias == null || TextUtils.isEmpty(alias) || !alias.equals(temp.getMobile())) {
                Message msg = MyApplication.messageHandler.obtainMessage(MSG_SET_ALIAS, temp.getMobile());
                messageHandler.sendMessage(msg);
            }
        }
    }

    public static void clearUser() {
        SpUtils.saveUser(null);
        userId = "";
        token = "";
        user = null;
    }

    /**
     * Test-and-set on isSyncing that returns true if a sync was already flagged. Example: with
     * isSyncing false, acquireFlag(true, false) sets it and returns false; a second identical call
     * returns true and changes nothing; acquireFlag(false, true) clears it and still returns true.
     * Without force a running sync is never cleared.
     */
    public static boolean acquireFlag(boolean set, boolean force) {
        synchronized (instance) {
            if (isSyncing) {
                if (!set && force) {
                    isSyncing = set;
                }
                return true;
            } else {
                isSyncing = set;
                return false;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        intentFilter = new IntentFilter();
        // wifi开关的改变
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        // wifi连接状态改变,如无连接、创建连接、断开连接
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        // 手机网络连接状态的改变
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new NetworkConnectChangedReceiver();
        registerReceiver(networkReceiver, intentFilter);
        wxApi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信(APP_ID 是你的公众账号唯一ID)
        wxApi.registerApp(SdkCredentials.wechatAppId);

        // 初始化全局字体
        FontUtils.setMonospaceFont(this, "fonts/FZY3JW.TTF");
        // Only debuggable builds get the Stetho network interceptor here and Stetho initialisation
        // below.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (debuggable) {
            builder.addNetworkInterceptor(new StethoInterceptor());
        }
        // Both timeouts are 10000 ms, ten seconds; the logging interceptor is added in every
        // build.
        OkHttpClient client = builder
                .addInterceptor(new LoggingInterceptor("TAG"))
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(client);
        // Set only here; acquireFlag locks on it and the alias handler passes it as the context.
        instance = this;
        // Opens the preference store that restoreUser, clearUser and the alias callback read and
        // write.
        initCacheStore();
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        if (debuggable) {
            Stetho.initializeWithDefaults(this);
        }
        UMShareAPI.get(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterReceiver(networkReceiver);
    }

    /**
     * 获取微信API
     *
     * @return
     */
    public static IWXAPI getWxApi() {
        return wxApi;
    }

    private void initCacheStore() {
        SpUtils.init(this, "yuefushihua");
    }

    // Alias registration stuff.
    private static final int MSG_SET_ALIAS = 1001;
    public static final int REQUEST_CODE = 2010;
    private static final String JPUSH_ALIAS_KEY = "jpush_alias";

    public static final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    // Saving the confirmed alias lets restoreUser skip re-registration while the
                    // mobile stays the same.
                    SpUtils.putString(JPUSH_ALIAS_KEY, alias);
                    break;

                // Code 6002 resends the same alias after 1000 * 60 = 60000 ms; other non-zero
                // codes only build a log string.
                case 6002:
                    Message msg = messageHandler.obtainMessage(MSG_SET_ALIAS, alias);
                    // Set the time interval
                    messageHandler.sendMessageDelayed(msg, 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
            }
        }
    };

    public static final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // The alias travels in msg.obj; tags are passed as null.
                    JPushInterface.setAliasAndTags(instance, (String) msg.obj, null, aliasCallback);
                    break;

                default:
            }
        }
    };
}
