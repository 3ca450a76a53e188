/*
 * Wraps two WifiManager methods looked up by name through reflection: getApControl looks up both
 * and returns an instance only if both exist, and the instance methods invoke them on the wrapped
 * manager. Every invocation failure is logged under the class name and turned into null or false
 * rather than thrown, so callers must check the result.
 */
package com.dalbevo.mobilehotspot.wifihotspot.utils;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Reaches WifiManager's hidden hotspot methods by reflection. Android 8 and later dropped
 * setWifiApEnabled, and getApControl then returns null.
 */
public class WifiApControl {
    private static final String TAG = WifiApControl.class.getName();
    private final WifiManager mWifiManager;
    private final Method mGetWifiApConfiguration;
    private final Method mSetWifiApEnabled;

    private WifiApControl(WifiManager wifiManager, Method getWifiApConfiguration, Method setWifiApEnabled) {
        mWifiManager = wifiManager;
        mGetWifiApConfiguration = getWifiApConfiguration;
        mSetWifiApEnabled = setWifiApEnabled;
    }

    /** Null when the platform lacks the hotspot methods. */
    public static WifiApControl getApControl(WifiManager wifiManager) {
        try {
            Class<?> type = wifiManager.getClass();
            // getMethod finds only public methods; if either lookup fails no instance is created,
            // so a non-null instance always holds both methods.
            return new WifiApControl(wifiManager, type.getMethod("getWifiApConfiguration"),
                    type.getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public WifiConfiguration getWifiApConfiguration() {
        try {
            return (WifiConfiguration) mGetWifiApConfiguration.invoke(mWifiManager);
        } catch (Exception e) {
            Log.e(TAG, "getWifiApConfiguration", e);
            return null;
        }
    }

    public boolean setWifiApEnabled(WifiConfiguration config, boolean enabled) {
        try {
            // Any failure, including unboxing a null return, lands in the catch and yields false.
            return (Boolean) mSetWifiApEnabled.invoke(mWifiManager, config, enabled);
        } catch (Exception e) {
            Log.e(TAG, "setWifiApEnabled", e);
            return false;
        }
    }
}
