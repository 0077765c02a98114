/*
 * Checks that intents reach SplashActivity and that the extras it leaves on its own intent match a
 * table of links. Each case first resolves the intent through the package manager, so a manifest
 * filter that routes the intent elsewhere fails before the activity runs. Then the activity is
 * built and its intent's extras are read back.
 */
package com.ralvotro.ellcy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start and the links: the intents the platform resolves to SplashActivity from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * If the intent resolves to nothing, resolveActivity gives null and the chained activityInfo
     * throws, so the test errors instead of failing the assertion.
     */
    private Bundle open(Intent intent) {
        assertEquals(SplashActivity.class.getName(),
                context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // setup runs onCreate, which puts the parsed extras on getIntent(), so reading getIntent()
        // afterwards sees them.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get().getIntent().getExtras();
    }

    private Bundle openLink(String link) {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Test
    public void launcherStartsWithoutScreenExtras() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        Bundle extras = open(launch);
        // The launcher intent has no data, so onCreate parses nothing; extras may be null or hold
        // other keys, so only ScreenID is ruled out.
        assertFalse(extras != null && extras.containsKey("ScreenID"));
    }

    @Test
    public void linksOpenTheirScreens() {
        // Each row is a link followed by key/value pairs; a row holding only the link expects no
        // extras at all.
        Object[][] table = {
                {"ellcy://info", "ScreenID", 18, "MenuType", 18},
                {"ellcy://home?branch=1", "ScreenID", 15, "MenuType", 15, "MenuBranchID", 1},
                {"ellcy://home/voice?branch=4", "ScreenID", 3000, "MenuType", 409, "MenuBranchID", 4,
                        "MenuUrl", "https://www.app-server.example/app/AppVoiceList.php?c=ellcy&bid=4"},
                {"ellcy://info/transfer/create?from=mail", "ScreenID", 305, "MenuType", 18,
                        "BackScreenId", 18, "BackMenu", 18, "from", "mail"},
                {"ellcy://home/coupon/12/3", "ScreenID", 200, "MenuType", 1, "MenuItemID", 12, "CouponPush", true},
                {"ellcy://nowhere/at/all"},
        };
        for (Object[] row : table) {
            Bundle extras = openLink((String) row[0]);
            // The pair count pins the bundle size: a row of 5 entries gives (5-1)/2 = 2, so any
            // unlisted key fails. size() has no null check, so the last row expects an empty
            // bundle rather than null.
            assertEquals(row[0].toString(), (row.length - 1) / 2, extras.size());
            for (int i = 1; i < row.length; i += 2) {
                // assertEquals compares objects, so 18 as Integer matches only an int extra; the
                // same number stored as a long or a string fails.
                assertEquals(row[0] + " " + row[i], row[i + 1], extras.get((String) row[i]));
            }
        }
    }

    @Test(expected = NumberFormatException.class)
    public void nonIntegerBranchIsRefused() {
        openLink("ellcy://home/talk?branch=abc");
    }
}
