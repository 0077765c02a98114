/*
 * Checks that ScratchInfo.init copies every JSON field to its getter and refuses incomplete input.
 * Some getters read keys of other names: BackImageAfter feeds getBackAfterImage, ButtonFlag feeds
 * isButton and HistoryFlag feeds isHistory.
 */
package com.ralvotro.ellcy.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchInfoTest {
    /**
     * The numbers 1 to 4 are distinct and the two flags opposite, so two swapped fields would show
     * up as a failure.
     */
    private static final String JSON = "{\"DoScratch\":1,\"ScratchID\":2,\"HistoryID\":3,\"WinNo\":4,"
            + "\"Text\":\"Try\",\"BackImage\":\"before.png\",\"BackImageAfter\":\"after.png\",\"ButtonFlag\":true,"
            + "\"ButtonName\":\"Go\",\"HistoryFlag\":false,\"NextScratchDayTime\":\"2026-12-18 10:00\"}";

    @Test
    public void initFillsEveryGetter() throws JSONException {
        ScratchInfo info = new ScratchInfo();
        info.init(new JSONObject(JSON));
        assertEquals(1, info.getDoScratch());
        assertEquals(2, info.getScratchID());
        assertEquals(3, info.getHistoryID());
        assertEquals(4, info.getWinNo());
        assertEquals("Try", info.getText());
        assertEquals("before.png", info.getBackImage());
        assertEquals("after.png", info.getBackAfterImage());
        assertTrue(info.isButton());
        assertEquals("Go", info.getButtonName());
        assertFalse(info.isHistory());
        assertEquals("2026-12-18 10:00", info.getNextScratchDayTime());
    }

    @Test(expected = JSONException.class)
    public void missingKeyThrows() throws JSONException {
        JSONObject json = new JSONObject(JSON);
        json.remove("NextScratchDayTime");
        // Removing a single key makes init throw JSONException, so a missing field is never filled
        // with a default.
        new ScratchInfo().init(json);
    }
}
