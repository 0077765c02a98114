/*
 * Sends two broadcasts to ScratchNotificationReceiver, one with a MenuBranchID of 7 and one
 * without it. It then runs the main looper so both are handled, and checks the two posted
 * notifications. Each must open SplashActivity and carry the branch as the scratch extra.
 */
package com.ralvotro.ellcy.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.ralvotro.ellcy.R;
import com.ralvotro.ellcy.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchNotificationReceiverTest {
    @Test
    public void broadcastsPostNotificationsThatOpenTheScratch() {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(context, ScratchNotificationReceiver.class)
                .putExtra("message", "Scratch now").putExtra("MenuBranchID", 7));
        context.sendBroadcast(new Intent(context, ScratchNotificationReceiver.class).putExtra("message", "Again"));
        // sendBroadcast only queues delivery; idling the main looper runs the receiver for both
        // intents before the notifications are read.
        shadowOf(Looper.getMainLooper()).idle();

        StatusBarNotification[] posted = context.getSystemService(NotificationManager.class).getActiveNotifications();
        assertEquals(2, posted.length);
        // Equal ids would make the second notification replace the first, and only one would be
        // posted.
        assertNotEquals(posted[0].getId(), posted[1].getId());
        for (StatusBarNotification sbn : posted) {
            Notification n = sbn.getNotification();
            String text = n.extras.getString(Notification.EXTRA_TEXT);
            assertEquals(context.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
            // The channel id is checked as an exact string, so renaming the channel breaks this
            // test.
            assertEquals("Channel_id", n.getChannelId());
            assertEquals(R.drawable.ic_notification, n.getSmallIcon().getResId());
            assertNotNull(n.getLargeIcon());
            assertFalse(shadowOf(n.contentIntent).isCanceled());
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
            // Active notifications come in no guaranteed order, so the text picks the case. The
            // expected value is 7 for the "Scratch now" intent and 0 for the "Again" intent, which
            // had no MenuBranchID. The -1 default reveals an intent with no scratch extra at all.
            assertEquals(text, "Scratch now".equals(text) ? 7 : 0, tap.getIntExtra("scratch", -1));
        }
    }
}
