/*
 * Builds the app's two kinds of notifications on one channel. The ongoing service notification
 * wires its custom layout buttons to broadcasts built by FloatServiceUtils.createIntent. The
 * reminder notification opens a given activity when tapped. Both call ensureChannel first, because
 * on Android 8.0 and later a notification on an unregistered channel is not shown.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.floatView.FloatServiceUtils;

/**
 * 护眼服务的常驻通知与提醒通知，共用 FloatWindowService 建立的通道。
 */
public class NotificationUtils {
    /**
     * Changing this id creates a new channel; user settings from the old channel do not carry
     * over.
     */
    private static final String CHANNEL_ID = "com.lannevan.eyehealthcare";
    private static final String CHANNEL_NAME = "Background Proximity Service";

    private static void ensureChannel(Context context) {
        // Channels exist only from Android 8.0; earlier versions skip this and ignore the id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists does not reset the importance the user chose.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /**
     * The foreground notification showing the mode panel. Its buttons broadcast the startMode
     * commands: next_btn cycles the mode, pre_btn toggles protection, noti_icon opens the app.
     */
    public static Notification startForegroudUI(Context context, RemoteViews remoteViews) {
        ensureChannel(context);
        // Each button has its own request code, so the three PendingIntents stay separate.
        remoteViews.setOnClickPendingIntent(R.id.next_btn, modeIntent(context, FloatServiceUtils.ACTION_TOGGLE_NEXT));
        remoteViews.setOnClickPendingIntent(R.id.pre_btn, modeIntent(context, FloatServiceUtils.ACTION_NOTIFICATION_TOGGLE));
        remoteViews.setOnClickPendingIntent(R.id.noti_icon, modeIntent(context, FloatServiceUtils.ACTION_START_APPLICATION));
        // Ongoing keeps it from being swiped away; only-alert-once stops rebuilds of the panel
        // from alerting again.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setCustomContentView(remoteViews)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
    }

    private static PendingIntent modeIntent(Context context, int mode) {
        // setPackage restricts the broadcast to receivers in this app.
        Intent intent = FloatServiceUtils.createIntent(mode).setPackage(context.getPackageName());
        // The mode doubles as request code so each button keeps its own PendingIntent.
        return PendingIntent.getBroadcast(context, mode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** A dismissable reminder that opens {@code intent} when tapped; same id replaces it. */
    public static void postNotification(Context context, String title, String msg, Intent intent, int id) {
        ensureChannel(context);
        // The notification id is also the request code, so reminders with different ids keep
        // separate PendingIntents; the same id replaces the earlier intent through
        // FLAG_UPDATE_CURRENT.
        PendingIntent pi = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // BigTextStyle lets a long message expand; auto-cancel removes the reminder once it is
        // tapped.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again with the same id updates the visible reminder instead of adding another.
        manager.notify(id, notification);
    }
}
