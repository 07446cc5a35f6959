/*
 * Posts a single default-importance notification on one shared channel, creating that channel on
 * every call.
 */
package com.pritenix.pluginSdk.plugin_core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationHelper {

    private static final String CHANNEL_ID = "pluginSdk";

    public static void showNotification(String title, String content, Context context, int icon) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels are required on Android 8 and later, and re-creating an existing channel
        // changes nothing, so this can run every time.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        // The fixed id 1 means each call replaces the previous notification instead of stacking.
        manager.notify(1, new Notification.Builder(context, CHANNEL_ID).setSmallIcon(icon)
                .setContentTitle(title).setContentText(content).build());
    }
}
