package com.ralvotro.ellcy;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.ralvotro.ellcy.common.SchemeParse;
import com.ralvotro.ellcy.common.Setting;

/**
 * The app's start. A link of the app's scheme is turned into the extras of the screen that opens
 * next.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            getIntent().putExtras(SchemeParse.parse(uri, new Setting(this), this));
        }
    }
}
