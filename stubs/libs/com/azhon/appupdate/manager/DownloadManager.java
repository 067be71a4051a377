// Stand-in for com.azhon.appupdate.manager.DownloadManager (azhon AppUpdate, not served by Maven Central):
// when the offered version is newer than the installed one, asks in a dialog, downloads the APK with OkHttp
// into the download path and opens the installer for it through the app's FileProvider.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {

    private static DownloadManager manager;

    private final Context context;
    private String apkName = "";
    private String apkUrl = "";
    private int smallIcon = -1;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private String downloadPath;
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String authorities = "";
    private String apkDescription = "";
    private boolean downloading;

    private DownloadManager(Context context) {
        this.context = context;
        this.downloadPath = context.getExternalCacheDir() != null
                ? context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();
    }

    /** Each call with a context makes a new manager for that context. */
    public static DownloadManager getInstance(Context context) {
        manager = new DownloadManager(context);
        return manager;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setAuthorities(String authorities) {
        this.authorities = authorities;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** Offers the update when the offered version code is above the installed one; else may toast. */
    public void download() {
        if (apkVersionCode > installedVersionCode()) {
            showUpdateDialog();
        } else if (showNewerToast) {
            Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    private int installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * A plain system dialog showing only the version name and description. The library shows its
     * own styled update dialog, but this one applies no configured image or button colours.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!configuration.isForcedUpgrade())
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startDownload();
                    }
                });
        if (!configuration.isForcedUpgrade()) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }

    private void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        final Handler main = new Handler(Looper.getMainLooper());
        final File target = new File(downloadPath, apkName);
        // The APK is fetched on a bare thread and no progress notification is shown, so smallIcon
        // and showNotification have no effect. The library downloads in a service that shows its
        // progress in a notification.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    save(target);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            downloading = false;
                            if (configuration.isJumpInstallPage()) {
                                install(target);
                            }
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            downloading = false;
                            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }, "app-update").start();
    }

    private void save(File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        Request request = new Request.Builder().url(apkUrl).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }

    private void install(File apk) {
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, authorities, apk);
        } catch (IllegalArgumentException e) {
            Toast.makeText(context, apk.getPath(), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
