/*
 * Broadcast receiver that asks WifiManager to enable Wi-Fi and then opens WifiConnectActivity on
 * top of whatever is showing.
 */
package com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.dalbevo.mobilehotspot.wifihotspot.activities.WifiConnectActivity;

public class SwitchOnWifi extends BroadcastReceiver {
	
	/**
	 * These fields are set inside onReceive, so the Turn methods below need onReceive to have run
	 * first.
	 */
	WifiManager wifiManager;
	Context context;
	IsFeatureEnabled isFeature;

	@Override
	public void onReceive(Context receiverContext, Intent intent) {
		
		
		context = receiverContext;
		isFeature = new IsFeatureEnabled(context);
    	wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		
		TurnOnWifi();
		
		// A receiver's context is not an activity, so the launch needs FLAG_ACTIVITY_NEW_TASK;
		// without it, startActivity throws.
		Intent myintent = new Intent(context, WifiConnectActivity.class);
		myintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(myintent);
		
				
	}
	
	
	public void TurnOnWifi(){
    	wifiManager.setWifiEnabled(true);
    }
	
	public void TurnOffWifi(){
		wifiManager.setWifiEnabled(false);
    }

}
