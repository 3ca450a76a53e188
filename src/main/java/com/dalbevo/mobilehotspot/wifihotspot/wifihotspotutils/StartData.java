/*
 * Broadcast receiver that reads the current mobile data state from TelephonyManager and sets the
 * opposite.
 */
package com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Receiver that toggles mobile data; each broadcast flips the current state.
 */
public class StartData extends BroadcastReceiver {

	@SuppressLint("MissingPermission")
	@Override
	public void onReceive(Context context, Intent intent) {
		
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Two broadcasts in a row return data to its starting state, as the receiver test checks.
		telephonyManager.setDataEnabled(!telephonyManager.isDataEnabled());
		
	}

}
