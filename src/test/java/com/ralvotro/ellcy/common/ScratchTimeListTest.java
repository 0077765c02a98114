/*
 * Round-trips a ScratchTimeList through the app's preferences. Each entry is keyed by a branch id
 * string and holds a time and a text.
 */
package com.ralvotro.ellcy.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchTimeListTest {
    @Test
    public void savedListReadsBackPerBranch() {
        Context context = RuntimeEnvironment.getApplication();
        // Before anything is saved, loading still returns a list, just without the entry.
        assertFalse(ScratchTimeList.loadFromPreference(context).containsKey("1"));

        ScratchTimeList list = new ScratchTimeList();
        list.put("1", 1000L, "first");
        list.put("2", 2000L, "second");
        list.put("3", 3000L, "third");
        // Removing "3" before saving shows that a removed entry is not written out.
        list.remove("3");
        ScratchTimeList.saveToPreference(context, list);

        ScratchTimeList loaded = ScratchTimeList.loadFromPreference(context);
        assertEquals(1000L, loaded.getTime("1"));
        assertEquals("first", loaded.getText("1"));
        assertEquals(2000L, loaded.getTime("2"));
        assertEquals("second", loaded.getText("2"));
        assertTrue(loaded.containsKey("2"));
        assertFalse(loaded.containsKey("3"));
        // A key that is absent reads as time 0 and empty text, not as an error.
        assertEquals(0L, loaded.getTime("3"));
        assertEquals("", loaded.getText("3"));
    }
}
