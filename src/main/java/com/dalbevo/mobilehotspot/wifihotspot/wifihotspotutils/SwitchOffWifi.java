/*
 * Broadcast receiver that flips the Wi-Fi radio on each broadcast. It reads the current state
 * through IsFeatureEnabled and applies the opposite through WifiManager.
 */
package com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

public class SwitchOffWifi extends BroadcastReceiver {
	
	/**
	 * These fields are set on every onReceive, so TurnOnWifi and TurnOffWifi rely on a broadcast
	 * having reached this instance first.
	 */
	WifiManager wifiManager;
	Context context;
	IsFeatureEnabled isFeature;

	@Override
	public void onReceive(Context receiverContext, Intent intent) {
		
		context = receiverContext;
		isFeature = new IsFeatureEnabled(context);
    	wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		
		// Toggle: switch Wi-Fi off when it is on, otherwise switch it on
		if(isFeature.iswifienabled()){
			TurnOffWifi();
		}
		else{
			TurnOnWifi();
		}
		
	}
	
	
	public void TurnOnWifi(){
    	wifiManager.setWifiEnabled(true);
    }
	
	public void TurnOffWifi(){
		wifiManager.setWifiEnabled(false);
    }

}
