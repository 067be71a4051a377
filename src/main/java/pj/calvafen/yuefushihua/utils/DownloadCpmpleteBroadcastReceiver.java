/*
 * Handles the "notification_clicked" broadcast by opening the file whose full path is in the
 * "fileName" extra with an app that accepts its MIME type. Empty or nonexistent paths are ignored,
 * and a toast appears if no app can open the file.
 */
package pj.calvafen.yuefushihua.utils;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 下载通知的点击广播：用系统应用打开下载好的文件（extra "fileName" 为完整路径）
 */
public class DownloadCpmpleteBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"notification_clicked".equals(intent.getAction())) {
            return;
        }
        String fileName = intent.getStringExtra("fileName");
        if (TextUtils.isEmpty(fileName) || !new File(fileName).exists()) {
            return;
        }
        File file = new File(fileName);
        // The authority is the package name, so a FileProvider with exactly that authority, with
        // paths covering this file, must be declared; otherwise this call throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.setDataAndType(uri, type == null ? "*/*" : type);
        // NEW_TASK is required to start an activity from a receiver's context; the read grant lets
        // the viewing app open the content URI.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(viewIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
