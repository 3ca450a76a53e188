/*
 * Holds a Context and asks the WifiManager system service obtained from it whether Wi-Fi is
 * switched on.
 */
package com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Tells whether a radio feature is on.
 */
public class IsFeatureEnabled {
	
	/**
	 * Used on each call to fetch the Wi-Fi service.
	 */
	Context context;

	public IsFeatureEnabled(Context context) {
		this.context = context;
	}

	public boolean iswifienabled() {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		return wifiManager.isWifiEnabled();
	}

}
