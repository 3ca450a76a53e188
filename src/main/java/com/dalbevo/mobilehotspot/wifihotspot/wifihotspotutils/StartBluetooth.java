package com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver that toggles Bluetooth; each broadcast flips the current state.
 */
public class StartBluetooth extends BroadcastReceiver {

	/**
	 * The lint check is silenced, so the manifest has to declare the Bluetooth permissions itself.
	 */
	@SuppressLint("MissingPermission")
	@Override
	public void onReceive(Context context, Intent intent) {
		
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// A device without Bluetooth has no adapter.
		if (bluetoothAdapter == null) {
			return;
		}
		// enable and disable return before the switch completes. isEnabled read straight after can
		// still show the old state.
		if (bluetoothAdapter.isEnabled()) {
			bluetoothAdapter.disable();
		}
		else {
			bluetoothAdapter.enable();
		}
		
	}

}
