/*
 * Sets up and starts an in-app update download through the appupdate library's DownloadManager,
 * which handles the dialog, the notification and the install step. A single instance is created
 * lazily and keeps the manager from the most recent call. Each promptUpdate call builds a new
 * dialog configuration, then passes the version data and download address to the manager and
 * starts the download.
 */
package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.os.Environment;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;

import pj.calvafen.yuefushihua.AppConfig;
import pj.calvafen.yuefushihua.R;

public class AppUpdater {
    private static AppUpdater instance;
    private DownloadManager updateManager;

    private AppUpdater() {
    }

    public static AppUpdater getInstance() {
        if (instance == null) {
            instance = new AppUpdater();
        }
        return instance;
    }

    /**
     * version and name become the APK version code and name, and title becomes the APK file name.
     * content is appended to the download path to form the URL, content1 is the description in the
     * dialog, and isForce turns on forced upgrade in the dialog configuration.
     */
    public void promptUpdate(Context context, int version, String name, String title, String content, String content1, boolean isForce) {
        UpdateConfiguration appConfig = new UpdateConfiguration()
                .setEnableLog(true)
                .setJumpInstallPage(true)
                .setDialogImage(R.drawable.pic_upgrade_bg)
                .setDialogButtonColor(context.getResources().getColor(R.color.theme_color))
                .setDialogButtonTextColor(0xFFFFFFFF)
                .setShowNotification(true)
                .setShowBgdToast(true)
                .setUsePlatform(false)
                .setForcedUpgrade(isForce);

        // The manager is fetched again for each call with the current context, so the field always
        // holds the one used by the latest prompt.
        updateManager = DownloadManager.getInstance(context);
        updateManager.setApkName(title)
                .setApkUrl(AppConfig.serverUrl("https://update.example/download/" + content))
                .setSmallIcon(R.drawable.logo_home)
                .setShowNewerToast(true)
                .setConfiguration(appConfig)
                .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                .setApkVersionCode(version)
                .setApkVersionName(name)
                .setAuthorities(context.getPackageName())
                .setApkDescription(content1)
                .download();
    }
}
