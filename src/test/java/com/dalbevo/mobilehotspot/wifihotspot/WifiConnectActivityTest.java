/*
 * Exercises, under Robolectric, a Wi-Fi picker activity and two broadcast receivers. Scan results
 * are seeded into the shadow WifiManager before the activity is set up, and the main looper is
 * idled before its list is read. Clicking a row opens a password dialog whose connect button is
 * checked against the configurations then held by the WifiManager. The receivers are fired by
 * explicit broadcasts and judged by the Wi-Fi state and the activity they start.
 */
package com.dalbevo.mobilehotspot.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevo.mobilehotspot.wifihotspot.activities.WifiConnectActivity;
import com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils.SwitchOffWifi;
import com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils.SwitchOnWifi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WifiConnectActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager is both seeded with scan results and read back for saved
     * configurations and the Wi-Fi state.
     */
    private final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

    /**
     * Needs at least two capability strings: the first goes to "Home" at 2412 MHz, the second to
     * "Cafe" at 2437 MHz; with fewer, capabilities[1] throws ArrayIndexOutOfBoundsException.
     */
    private ListView openWith(String... capabilities) {
        shadowOf(wifiManager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", capabilities[0], -40, 2412),
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:66", capabilities[1], -60, 2437)));
        ListView list = Robolectric.setupActivity(WifiConnectActivity.class).findViewById(R.id.listView_wifi);
        // Runs the work queued on the main looper before the list is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * The position also serves as the row id; getChildAt returns a row only once the list has laid
     * it out.
     */
    private static Dialog pick(ListView list, int position, String password) {
        list.performItemClick(list.getChildAt(position), position, position);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText_ssid_password)).setText(password);
        // The dialog is returned after the click so the caller can check whether connecting closed
        // it.
        dialog.findViewById(R.id.button_connect).performClick();
        return dialog;
    }

    private void broadcast(Class<?> receiver) {
        // The intent names the receiver class, so only that receiver gets it; idling then lets its
        // onReceive run before the asserts.
        context.sendBroadcast(new Intent(context, receiver));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsScannedNetworksOrSaysThereAreNone() {
        ListView list = openWith("[WPA2-PSK-CCMP][ESS]", "[ESS]");
        assertEquals(2, list.getCount());
        assertEquals("Cafe", list.getItemAtPosition(1));

        // A second activity, set up on an empty scan, must show the list's empty view with its
        // message.
        shadowOf(wifiManager).setScanResults(Collections.emptyList());
        WifiConnectActivity empty = Robolectric.setupActivity(WifiConnectActivity.class);
        TextView none = empty.findViewById(android.R.id.empty);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("No Wi-Fi network in range", none.getText().toString());
    }

    @Test
    public void connectsWithTheKeyAndRefusesAnEmptyOne() {
        ListView list = openWith("[WPA2-PSK-CCMP][ESS]", "[ESS]");
        // A secured network with an empty key keeps the dialog open, shows a toast and saves
        // nothing.
        Dialog refused = pick(list, 0, "");
        assertTrue(refused.isShowing());
        assertEquals("Enter the network's password", ShadowToast.getTextOfLatestToast());
        assertTrue(wifiManager.getConfiguredNetworks().isEmpty());

        Dialog dialog = pick(list, 0, "secret12");
        assertFalse(dialog.isShowing());
        WifiConfiguration secured = wifiManager.getConfiguredNetworks().get(0);
        // The SSID and key are stored inside double quotes.
        assertEquals("\"Home\"", secured.SSID);
        assertEquals("\"secret12\"", secured.preSharedKey);
        assertTrue(shadowOf(wifiManager).isNetworkEnabled(secured.networkId));

        // An open "[ESS]" network is accepted with an empty key; its configuration follows Home's
        // at index 1.
        pick(list, 1, "");
        WifiConfiguration open = wifiManager.getConfiguredNetworks().get(1);
        assertEquals("\"Cafe\"", open.SSID);
        assertTrue(open.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
    }

    @Test
    public void wifiReceiversSwitchWifi() {
        // Wi-Fi starts off so that switching it on is visible.
        wifiManager.setWifiEnabled(false);
        broadcast(SwitchOnWifi.class);
        assertTrue(wifiManager.isWifiEnabled());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WifiConnectActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // The asserts show SwitchOffWifi toggles the radio: the first broadcast turns it off, the
        // second on again.
        broadcast(SwitchOffWifi.class);
        assertFalse(wifiManager.isWifiEnabled());
        broadcast(SwitchOffWifi.class);
        assertTrue(wifiManager.isWifiEnabled());
    }
}
