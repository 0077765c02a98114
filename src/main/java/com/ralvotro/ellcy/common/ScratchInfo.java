/*
 * Holds one scratch-game state read from a JSON object: init copies eleven values by fixed key
 * names, and the getters return them unchanged. Fields keep their defaults (0, null, false) until
 * init runs.
 */
package com.ralvotro.ellcy.common;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchInfo {
    // スクラッチ挑戦フラグ
    private int mDoScratch;
    // スクラッチID
    private int mScratchID;
    // スクラッチ履歴ID
    private int mHistoryID;
    // 当たり番号
    private int mWinNo;
    // スクラッチ画面テキスト
    private String mText;
    // スクラッチ背景画像
    private String mBackImage;
    // スクラッチ当選後背景画像
    private String mBackAfterImage;
    // スクラッチボタンを表示:true
    private boolean mButtonFlag;
    // スクラッチボタン名
    private String mButtonName;
    // 履歴ありフラグ
    private boolean mHistoryFlag;
    // 次回スクラッチ日時
    private String mNextScratchDayTime;
    /**
     * Each getter call throws JSONException when its key is missing or can't be converted. Fields
     * assigned before the failing key keep their new values, so the object can be left partly
     * updated.
     */
    public void init(JSONObject json) throws JSONException {
        mDoScratch = json.getInt("DoScratch");
        mScratchID = json.getInt("ScratchID");
        mHistoryID = json.getInt("HistoryID");
        mWinNo = json.getInt("WinNo");
        mText = json.getString("Text");
        mBackImage = json.getString("BackImage");
        // The JSON key is BackImageAfter, unlike the field and getter names.
        mBackAfterImage = json.getString("BackImageAfter");
        mButtonFlag = json.getBoolean("ButtonFlag");
        mButtonName = json.getString("ButtonName");
        mHistoryFlag = json.getBoolean("HistoryFlag");
        mNextScratchDayTime = json.getString("NextScratchDayTime");
    }
    public int getDoScratch() {
        return mDoScratch;
    }
    public int getScratchID() {
        return mScratchID;
    }
    public int getHistoryID() {
        return mHistoryID;
    }
    public int getWinNo() {
        return mWinNo;
    }
    public String getText() {
        return mText;
    }
    public String getBackImage() {
        return mBackImage;
    }
    public String getBackAfterImage() {
        return mBackAfterImage;
    }
    public boolean isButton() {
        return mButtonFlag;
    }
    public String getButtonName() {
        return mButtonName;
    }
    public boolean isHistory() {
        return mHistoryFlag;
    }
    public String getNextScratchDayTime() {
        return mNextScratchDayTime;
    }
}
