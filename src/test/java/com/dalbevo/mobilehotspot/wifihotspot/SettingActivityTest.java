/*
 * Robolectric tests for the settings grid: its six tiles and their actions, the every-second-tap
 * interstitial request, a language choice saved through AppPreferences and kept across a restart,
 * up and back navigation, and the hotspot switch and three toggle receivers. Tests share static
 * state in SettingActivity.languageAdDisplay and InterstitialAd.served, which is reset around each
 * test, and the helpers idle the main looper after each action so posted work runs before
 * assertions.
 */
package com.dalbevo.mobilehotspot.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbevo.mobilehotspot.wifihotspot.activities.DashboardActivity;
import com.dalbevo.mobilehotspot.wifihotspot.activities.SettingActivity;
import com.dalbevo.mobilehotspot.wifihotspot.activities.WifiConnectActivity;
import com.dalbevo.mobilehotspot.wifihotspot.utils.AppPreferences;
import com.dalbevo.mobilehotspot.wifihotspot.utils.WifiApControl;
import com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils.StartBluetooth;
import com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils.StartData;
import com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils.StartTether;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The tap counter is static, so without this reset the order in which tests run would decide
     * which taps ask for an ad.
     */
    @Before
    public void setUp() {
        SettingActivity.languageAdDisplay = 0;
    }

    /**
     * Clears any ad a test served so later tests start with none.
     */
    @After
    public void tearDown() {
        InterstitialAd.served = null;
    }

    private SettingActivity open(Intent intent) {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // Idling lets the RecyclerView lay out its tiles so tile() finds holders, and runs any
        // work the screen posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private SettingActivity open() {
        return open(new Intent(context, SettingActivity.class));
    }

    private static RecyclerView.ViewHolder tile(SettingActivity activity, int position) {
        RecyclerView recyclerView = activity.findViewById(R.id.recycleView);
        // Returns null for a position not yet laid out, so callers must open the screen through
        // open() first.
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static String title(SettingActivity activity, int position) {
        return ((TextView) tile(activity, position).itemView.findViewById(R.id.setting_title)).getText().toString();
    }

    private static Intent tap(SettingActivity activity, int position) {
        tile(activity, position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The next started intent, or null when the tap started no activity, as with the Bluetooth
        // tile.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void broadcast(Class<?> receiver) {
        // An explicit intent naming the receiver class; idling delivers it, so onReceive has run
        // when this returns.
        context.sendBroadcast(new Intent(context, receiver));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensSixTilesInTwoColumnsUnderTheActionBar() {
        SettingActivity activity = open();
        assertTrue(activity.getSupportActionBar().isShowing());
        RecyclerView recyclerView = activity.findViewById(R.id.recycleView);
        // Span count 2 lays the six tiles out as three rows of two; titles and icons are checked
        // in adapter order.
        assertEquals(2, ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount());
        String[] titles = {"Airplane Mode", "Hotspot", "Bluetooth", "Wi-Fi", "Mobile Data", "Settings"};
        int[] icons = {R.drawable.icon_flightmode, R.drawable.icon_wifi, R.drawable.icon_bluetooth,
                R.drawable.icon_network, R.drawable.icon_data, R.drawable.icon_setting};
        assertEquals(6, recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], title(activity, i));
            ImageView icon = tile(activity, i).itemView.findViewById(R.id.setting_icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachTileRunsItsAction() {
        SettingActivity activity = open();
        Intent airplane = tap(activity, 0);
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, airplane.getAction());
        // The airplane tile asks Settings to open its fragment directly with no headers, through
        // these extras.
        assertEquals("com.android.settings.AirplaneModeSettings", airplane.getStringExtra(":android:show_fragment"));
        assertTrue(airplane.getBooleanExtra(":android:no_headers", false));
        assertEquals("com.android.settings.TetherSettings", tap(activity, 1).getComponent().getClassName());

        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        boolean wasEnabled = bluetooth.isEnabled();
        // The Bluetooth tile starts nothing and flips the adapter's state, so the check compares
        // against the state read before the tap.
        assertNull(tap(activity, 2));
        assertEquals(!wasEnabled, bluetooth.isEnabled());

        assertEquals(WifiConnectActivity.class.getName(), tap(activity, 3).getComponent().getClassName());
        assertEquals("com.android.settings.Settings$DataUsageSummaryActivity", tap(activity, 4).getComponent().getClassName());
        tap(activity, 5);
        // The last tile opens a dialog instead of an activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void everySecondTapAsksForAnInterstitial() {
        SettingActivity activity = open();
        // First tap after the reset: no ad request, so nothing is logged under the activity's tag.
        tap(activity, 0);
        assertTrue(ShadowLog.getLogsForTag(SettingActivity.TAG).isEmpty());
        tap(activity, 3);
        // Second tap asks for an ad; with none available the load fails and its NO_AD_SERVICE
        // message is logged.
        assertEquals(LoadAdError.NO_AD_SERVICE, ShadowLog.getLogsForTag(SettingActivity.TAG).get(0).msg);
        tap(activity, 4);
        // Third tap asks for nothing, so the log still holds one entry.
        assertEquals(1, ShadowLog.getLogsForTag(SettingActivity.TAG).size());
    }

    @Test
    public void anInterstitialShowsOnlyWhileTheScreenIsInFront() {
        final int[] shown = {0};
        InterstitialAd.served = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[0]++;
            }
        };
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicks without idling leave the ad request queued; pausing before the looper runs means
        // the ad arrives while the screen is not in front, and it must not be shown.
        tile(controller.get(), 0).itemView.performClick();
        tile(controller.get(), 3).itemView.performClick();
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shown[0]);

        controller.resume();
        // After resume these are the third and fourth taps since the reset; only the fourth asks,
        // so one show is expected, and tapping Bluetooth twice leaves it in its first state.
        tap(controller.get(), 2);
        tap(controller.get(), 2);
        assertEquals(1, shown[0]);
    }

    @Test
    public void pickedLanguageIsSavedAndShownAfterTheRestart() {
        SettingActivity activity = open();
        tap(activity, 5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lv);
        // Position 2 is checked before any choice is saved.
        assertEquals(2, list.getCheckedItemPosition());

        // Picking row 1 saves "bg_1" under "bg", dismisses the dialog, finishes the screen and
        // starts it again.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("bg_1", AppPreferences.getSharedPrefValue(context, "bg"));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), restart.getComponent().getClassName());

        // Both the restart intent and a plain new launch read the saved value, so the titles come
        // out in German and the dialog checks row 1.
        SettingActivity restarted = open(restart);
        assertEquals("Flugmodus", title(restarted, 0));
        assertEquals("Einstellungen", title(restarted, 5));
        SettingActivity again = open();
        assertEquals("Flugmodus", title(again, 0));
        tap(again, 5);
        assertEquals(1, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv)).getCheckedItemPosition());
    }

    @Test
    public void upAndBackOpenTheDashboard() {
        SettingActivity up = open();
        // Up and back both start the dashboard and then finish the settings screen.
        assertTrue(up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(DashboardActivity.class.getName(), shadowOf(up).getNextStartedActivity().getComponent().getClassName());
        assertTrue(up.isFinishing());

        SettingActivity back = open();
        back.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        assertTrue(back.isFinishing());
    }

    @Test
    public void hotspotSwitchTurnsWifiOffAndSkipsTheMissingHotspotCalls() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        // Under Robolectric the hidden hotspot methods are absent, so getApControl is null;
        // turnOnOffHotspot must still turn Wi-Fi off without failing on the missing control.
        assertNull(WifiApControl.getApControl(wifiManager));
        open().turnOnOffHotspot(context, true);
        assertFalse(wifiManager.isWifiEnabled());
    }

    @Test
    public void receiversToggleBluetoothAndDataAndSkipTheMissingHotspot() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(false);
        // Each broadcast flips Bluetooth, so two return it to off.
        broadcast(StartBluetooth.class);
        assertTrue(bluetooth.isEnabled());
        broadcast(StartBluetooth.class);
        assertFalse(bluetooth.isEnabled());

        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDataEnabled(false);
        // Same pattern for mobile data, starting from off.
        broadcast(StartData.class);
        assertTrue(telephony.isDataEnabled());
        broadcast(StartData.class);
        assertFalse(telephony.isDataEnabled());

        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        // With no hotspot control StartTether does nothing, so Wi-Fi stays on.
        broadcast(StartTether.class);
        assertTrue(wifiManager.isWifiEnabled());
    }
}
