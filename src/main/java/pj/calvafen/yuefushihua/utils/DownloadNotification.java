/*
 * Shows a download progress notification for one file. showNotification must run first: it gets
 * the NotificationManager, creates the channel on Android O and later, and builds the notification
 * with a one-shot broadcast that carries the file name. updateProgress then reuses that builder
 * and id to post it again with new numbers, and cancelNotification removes it by the same id.
 * Nothing is posted until the first updateProgress call, because showNotification only builds the
 * notification.
 */
package pj.calvafen.yuefushihua.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import pj.calvafen.yuefushihua.R;

public class DownloadNotification {
    private Context context;
    private String title;
    private String fileName;
    private final String tag = DownloadNotification.class.getSimpleName();
    private NotificationManager notificationManager;
    private Notification notification;
    /**
     * Fixed id used by both notify and cancel, so two instances that are shown at the same time
     * replace each other's notification.
     */
    private int notificationId = 0x1234;
    private NotificationCompat.Builder builder;
    private NotificationChannel channel;

    public DownloadNotification(Context context, String title, String fileName) {
        this.context = context;
        this.title = title;
        this.fileName = fileName;
    }

    /**
     * Leaves context null, so showNotification cannot be used. cancelNotification and
     * updateProgress just return until showNotification has run.
     */
    public DownloadNotification() {
    }

    //取消通知
    public void cancelNotification() {
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(notificationId);
    }

    /*显示通知*/
    @SuppressLint("WrongConstant")
    public void showNotification() {
//        1、获取一个通知管理器
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
//        2、创建NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (channel == null) {
                // The channel id "1" has to match the id given to the builder below, because on
                // Android O and later a notification is only shown on an existing channel.
                channel = new NotificationChannel("1", "xxxx", NotificationManager.IMPORTANCE_HIGH);
                //开启指示灯
                channel.enableLights(true);
                //设置指示灯颜色
                channel.setLightColor(Color.GREEN);

                notificationManager.createNotificationChannel(channel);
            }
        }
        Intent intent = new Intent(context, DownloadCpmpleteBroadcastReceiver.class);
        intent.setAction("notification_clicked");
        intent.putExtra("fileName", fileName);
        // FLAG_ONE_SHOT lets this pending intent be sent only once, so only the first tap triggers
        // the receiver.
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        builder = new NotificationCompat.Builder(context, "1");
        // The first post alerts the user, and the later progress reposts update silently.
        builder.setOnlyAlertOnce(true);
        builder.setContentTitle(title)
                .setSmallIcon(R.drawable.logo_home)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon_d12))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setAutoCancel(true)
                .setContentText("下载进度: 0%")
                .setContentIntent(pIntent) //设置点击广播
                .setProgress(100, 0, false);
        notification = builder.build();
    }

    /*更新通知进度*/
    public void updateProgress(long curr, long total) {
        // Progress reported before showNotification, or on an instance built without arguments, is
        // dropped.
        if (!(builder == null || notificationManager == null)) {
            // Multiplying before dividing avoids flooring to 0, e.g. 3 of 8 gives 300/8 = 37. An
            // unknown total (0 or less) shows an indeterminate bar.
            int progress = total > 0 ? (int) (100 * curr / total) : 0;
            builder.setProgress(100, progress, total <= 0);
            builder.setContentText("下载进度:" + progress + "%");
            notification = builder.build();
            notificationManager.notify(notificationId, notification);
            // Completion is only logged when curr exactly equals total.
            if (curr == total) {
                Logger.verbose(tag, "下载完成");
            }
        }
    }
}
