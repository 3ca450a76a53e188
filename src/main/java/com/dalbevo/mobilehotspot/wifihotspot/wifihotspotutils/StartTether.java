package com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.dalbevo.mobilehotspot.wifihotspot.utils.WifiApControl;

/**
 * Receiver that switches the Wi-Fi hotspot on, where the platform still has the hotspot methods.
 */
public class StartTether extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// Null where the platform lacks the hotspot methods, and then this receiver does nothing.
		WifiApControl apControl = WifiApControl.getApControl(wifiManager);
		if (apControl != null) {
			// This only ever switches the hotspot on. If reading the stored configuration fails,
			// null is passed on.
			apControl.setWifiApEnabled(apControl.getWifiApConfiguration(), true);
		}
		
	}

}
