/*
 * Keeps, per branch id, the next scratch time and a text in two parallel maps, and saves or
 * restores the whole list as Gson JSON in private SharedPreferences. put and remove change both
 * maps together, so their keys stay the same.
 */
package com.ralvotro.ellcy.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;

public class ScratchTimeList {
    private HashMap<String, Long> mTimeMap = new HashMap<>();
    private HashMap<String, String> mTextMap = new HashMap<>();
    public void put(String branchID, Long nextDayTime, String text) {
        mTimeMap.put(branchID, nextDayTime);
        mTextMap.put(branchID, text);
    }
    /**
     * Returns 0 for an unknown branch id; getText likewise returns an empty string.
     */
    public long getTime(String branchID) {
        return mTimeMap.containsKey(branchID) ? mTimeMap.get(branchID) : 0;
    }
    public String getText(String branchID) {
        return mTextMap.containsKey(branchID) ? mTextMap.get(branchID) : "";
    }
    public boolean containsKey(String branchID) {
        return mTimeMap.containsKey(branchID);
    }
    public void remove(String branchId) {
        if (containsKey(branchId)) {
            mTimeMap.remove(branchId);
            mTextMap.remove(branchId);
        }
    }
    /**
     * Copies entries with non-null keys into a new list and stores its JSON under ScratchListKey;
     * apply writes asynchronously. Gson writes the private map fields by name, so renaming
     * mTimeMap or mTextMap would stop saved data loading back.
     */
    public static void saveToPreference(Context context, ScratchTimeList recentScratchTimeList) {
        ScratchTimeList saveMap = new ScratchTimeList();
        for (String branchId : recentScratchTimeList.mTextMap.keySet()) {
            if (branchId != null) {
                long time = recentScratchTimeList.mTimeMap.get(branchId);
                String text = recentScratchTimeList.mTextMap.get(branchId);
                saveMap.put(branchId, time, text);
            }
        }
        String jsonMap = new Gson().toJson(saveMap);
        SharedPreferences preferences = context.getSharedPreferences("ScratchList", Context.MODE_PRIVATE);
        preferences.edit().putString("ScratchListKey", jsonMap).apply();
    }
    public static ScratchTimeList loadFromPreference(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("ScratchList", Context.MODE_PRIVATE);
        String jsonMap = preferences.getString("ScratchListKey", null);
        // With nothing saved yet, an empty list is returned instead of null.
        return jsonMap != null ? new Gson().fromJson(jsonMap, ScratchTimeList.class) : new ScratchTimeList();
    }
}
