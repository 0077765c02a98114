/*
 * Posts a notification when a broadcast arrives, using the intent's message text and branch id.
 * Tapping it opens SplashActivity with the branch id in the scratch extra. Each call takes a fresh
 * number from a static counter and uses it as both the PendingIntent request code and the
 * notification id, so earlier notifications are not replaced. On Android O and later a
 * notification channel is registered before the notification is built.
 */
package com.ralvotro.ellcy.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ralvotro.ellcy.R;
import com.ralvotro.ellcy.SplashActivity;

public class ScratchNotificationReceiver extends BroadcastReceiver {
    private static int sId = 0;
    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("message");
        // Defaults to 0 when the sender put no MenuBranchID extra.
        int branch = intent.getIntExtra("MenuBranchID", 0);
        Intent i = new Intent(context.getApplicationContext(), SplashActivity.class);
        i.putExtra("scratch", branch);
        // A distinct request code keeps each PendingIntent separate; with a shared code,
        // FLAG_CANCEL_CURRENT would cancel the intent an earlier notification still holds.
        int id = getNewId();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, i, PendingIntent.FLAG_CANCEL_CURRENT);
        Bitmap logoBitmap = BitmapFactory
                .decodeResource(context.getResources(), R.drawable.ic_launcher);
        String channelId = createNotificationChannel(context);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setTicker(message);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setContentTitle(context.getString(R.string.app_name));
        notificationBuilder.setContentText(message);
        notificationBuilder.setLargeIcon(logoBitmap);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        notificationBuilder.setAutoCancel(true);
        NotificationManager notificationManager =
                (NotificationManager)context.getSystemService(
                        Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(id, notificationBuilder.build());
        }
    }
    /**
     * Returns the channel id for the builder. Creating a channel whose id already exists makes no
     * second channel, so calling this on every broadcast works. Below O it returns null, which
     * NotificationCompat ignores there.
     */
    private String createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "Channel_id";
            CharSequence name = "MailMembers";
            String description = "MailMembers Alert";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            channel.setDescription(description);
            channel.enableVibration(true);
            NotificationManager notificationManager =
                    (NotificationManager)context.getSystemService(
                            Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            return id;
        } else {
            return null;
        }
    }
    /**
     * The counter is a static field, so numbering starts again from 1 whenever the process
     * restarts.
     */
    private synchronized int getNewId() {
        return ++sId;
    }
}
