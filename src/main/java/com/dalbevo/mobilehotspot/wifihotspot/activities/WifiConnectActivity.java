/*
 * Builds a list of nearby Wi-Fi networks from the scan results WifiManager holds, and when a row
 * is tapped opens a dialog that takes a password, then adds and enables a configuration for that
 * network. The scan result list is kept final so the row listener can map a tapped position back
 * to its ScanResult. The WifiManager field is set in onCreate and read later by the dialog's
 * connect button, so the dialog can only run after onCreate.
 */
package com.dalbevo.mobilehotspot.wifihotspot.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalbevo.mobilehotspot.wifihotspot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lists the Wi-Fi networks in range and connects to the one the user picks.
 */
public class WifiConnectActivity extends AppCompatActivity {
    private WifiManager mWifiManager;

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifinetwork);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setBackgroundDrawable(new ColorDrawable(0xff1c6457));

        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // startScan only requests a scan, and getScanResults returns whatever results the system
        // holds at that moment, so the list may reflect an earlier scan or be empty, in which case
        // the empty view shows.
        mWifiManager.startScan();
        final List<ScanResult> scanResults = mWifiManager.getScanResults();
        ArrayList<String> ssids = new ArrayList<>();
        // SSIDs are added in scan order with no filtering, so row i of the adapter matches
        // scanResults.get(i); the click listener relies on that index match, and duplicate names
        // stay as separate rows.
        for (ScanResult scanResult : scanResults) {
            ssids.add(scanResult.SSID);
        }
        ListView listView = findViewById(R.id.listView_wifi);
        listView.setEmptyView(findViewById(android.R.id.empty));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ssids));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                connectDialog(scanResults.get(i));
            }
        });
    }

    private void connectDialog(final ScanResult scanResult) {
        @SuppressLint("InflateParams") View v1 = getLayoutInflater().inflate(R.layout.wifidialog, null);
        ((TextView) v1.findViewById(R.id.textView_SSID)).setText(scanResult.SSID);
        final EditText password = v1.findViewById(R.id.editText_ssid_password);
        CheckBox show = v1.findViewById(R.id.checkBoxShow);
        show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Checked shows the password as plain text; unchecked masks it again.
                password.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
            }
        });
        // Created before the button listener so that listener can dismiss it after the network is
        // added.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(v1).create();
        v1.findViewById(R.id.button_connect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String key = password.getText().toString();
                // A network counts as secured when its capabilities string names any of these
                // schemes: "[WPA2-PSK-CCMP][ESS]" matches, while "[ESS]" does not and is treated
                // as open.
                boolean secured = scanResult.capabilities.matches(".*(WEP|WPA|RSN|PSK|SAE|EAP).*");
                // A secured network with an empty password gets a toast and an early return,
                // leaving the dialog open for another try.
                if (secured && key.isEmpty()) {
                    Toast.makeText(WifiConnectActivity.this, R.string.passowordDescription, Toast.LENGTH_SHORT).show();
                    return;
                }
                WifiConfiguration config = new WifiConfiguration();
                // WifiConfiguration expects the SSID and a plain-text pre-shared key wrapped in
                // double quotes.
                config.SSID = "\"" + scanResult.SSID + "\"";
                if (secured) {
                    config.preSharedKey = "\"" + key + "\"";
                } else {
                    config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                }
                // addNetwork returns the new network id, which goes straight to enableNetwork;
                // passing true asks the system to connect to it and disable the other configured
                // networks.
                mWifiManager.enableNetwork(mWifiManager.addNetwork(config), true);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
