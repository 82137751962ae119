// Stand-in for the Umeng common SDK (com.umeng.commonsdk), which no registry serves here: only
// getUMIDString, giving this device's id; no analytics. Not the real SDK.
package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class UMConfigure {
    private static final String PREFS = "umeng_stand_in";
    private static final String KEY_ID = "umid";

    private UMConfigure() {
    }

    /**
     * The device's ANDROID_ID; without one (e.g. under Robolectric) a random UUID made on the
     * first call and kept in the app's SharedPreferences.
     */
    public static synchronized String getUMIDString(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }
}
