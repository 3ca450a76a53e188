package com.dalbevo.mobilehotspot.wifihotspot.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's SharedPreferences.
 */
public class AppPreferences {

    private static SharedPreferences getPreferences(Context context) {
        // The file is named after the package. MODE_PRIVATE keeps it to this app.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The saved value, or "" when none is saved. */
    public static String getSharedPrefValue(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void saveSharedPrefValue(Context context, String key, String value) {
        // apply writes to disk in the background. Reads in this process see the new value at once.
        getPreferences(context).edit().putString(key, value).apply();
    }
}
