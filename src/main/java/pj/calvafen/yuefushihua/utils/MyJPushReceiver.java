/*
 * Handles JPush broadcasts by action string. It stores the registration id, turns a custom message
 * into a local notification, logs received notifications and their extras, and opens MainActivity
 * when a notification is tapped. Custom messages go through showNotification, which parses the
 * JSON payload into a Message, builds a PendingIntent back to MainActivity that carries the
 * original extras, and posts it on channel "1". An exception in onReceive, such as one from a null
 * bundle or bad JSON, is printed rather than thrown.
 */
package pj.calvafen.yuefushihua.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Message;
import pj.calvafen.yuefushihua.ui.activity.MainActivity;

public class MyJPushReceiver extends BroadcastReceiver {
    private static final String TAG = "MyJPushReceiver";

    private void showNotification(Context context, Bundle bundle, String msg) {
        Message message = new Gson().fromJson(msg, Message.class);
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.putExtras(bundle);
        // Same flags as the tap path in onReceive, so the notification opens MainActivity the same
        // way.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Seconds since the epoch cut to int, e.g. 5,432,100 ms gives 5432. Two messages in the
        // same second share an id, so the later one replaces the earlier notification and, through
        // FLAG_UPDATE_CURRENT, its extras.
        int notificationId = (int) (System.currentTimeMillis() / 1000);
        // The notification id is the request code, so each notification keeps its own extras.
        PendingIntent mainPendingIntent = PendingIntent.getActivity(context, notificationId, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        bundle.getString("cn.jpush.android.MESSAGE");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating channel "1" again on each message is allowed; an existing channel with that id
        // is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //适配Android8.0需要设置Notification Channel ,Channel Id
            NotificationChannel mChannel = new NotificationChannel(
                    "1", "channel_name",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1");
        builder.setAutoCancel(true)
                .setContentText(message.getContent())
                .setContentTitle(message.getTitle())
                .setSmallIcon(R.drawable.app_icon_d12)
                .setPriority(-1)
                .setContentIntent(mainPendingIntent);
        Notification notification = builder
                .build();
        notificationManager.notify(notificationId, notification);
    }

    private static final int NOTIFICATION_ID = 1077;

    /**
     * Set from the REGISTRATION broadcast; null until JPush delivers it in this process.
     */
    public static String registrationId;

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info(TAG, "[MyJPushReceiver] 广播被注册了");
        try {
            Bundle bundle = intent.getExtras();
            // Actions are compared with the constant first, so a null action falls through to the
            // final log branch.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                registrationId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.verbose(TAG, "[MyJPushReceiver] 接收Registration Id : " + registrationId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.verbose(TAG, "[MyJPushReceiver] 接收到推送下来的自定义消息(内容为): " + bundle.getString("cn.jpush.android.MESSAGE"));
                showNotification(context, bundle, bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.verbose(TAG, "[MyJPushReceiver] 接收到推送下来的通知");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                if (!TextUtils.isEmpty(extras)) {
                    Logger.verbose(TAG, "[MyJPushReceiver] 接收到推送下来的通知附加字段" + extras);
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.verbose(TAG, "[MyJPushReceiver] 用户点击打开了通知");
                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.putExtras(bundle);
                // NEW_TASK is required because a receiver's context is not an activity.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIntent);
            } else {
                Logger.verbose(TAG, "[MyJPushReceiver] Unhandled intent - " + intent.getAction());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
