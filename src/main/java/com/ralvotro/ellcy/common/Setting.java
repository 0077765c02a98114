package com.ralvotro.ellcy.common;

import android.content.Context;

import com.ralvotro.ellcy.R;

/**
 * The app's settings. Holds the app's code, sent to the server as c=.
 */
public class Setting {
    private String mCode;
    public Setting(Context context) {
        mCode = context.getString(R.string.app_code);
    }
    public String getCode() {
        return mCode;
    }
}
