/*
 * Robolectric tests for the data usage screen: the counters it prints from TrafficStats, its up
 * action, that an interstitial arriving after pause is not shown, and the byte formatting it uses.
 */
package com.dalbevo.mobilehotspot.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.dalbevo.mobilehotspot.wifihotspot.activities.DashboardActivity;
import com.dalbevo.mobilehotspot.wifihotspot.activities.PhoneDataUsageActivity;
import com.dalbevo.mobilehotspot.wifihotspot.utils.FormatConversion;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(RobolectricTestRunner.class)
public class PhoneDataUsageActivityTest {

    @Test
    public void showsTheMobileAndAllInterfaceCounters() {
        // Counters are set before the activity is created, since the text is checked right after
        // setup. Worked values: 1536 / 1024 = 1.5 gives "1.50 KB"; 512 is under 1024 and stays
        // "512 B"; 2097152 / 1024 = 2048, which is at least 1024, so one more division gives "2.00
        // MB"; 4096 gives "4.00 KB".
        ShadowTrafficStats.setMobileRxBytes(1536);
        ShadowTrafficStats.setMobileRxPackets(3);
        ShadowTrafficStats.setMobileTxBytes(512);
        ShadowTrafficStats.setMobileTxPackets(2);
        ShadowTrafficStats.setTotalRxBytes(2097152);
        ShadowTrafficStats.setTotalRxPackets(40);
        ShadowTrafficStats.setTotalTxBytes(4096);
        ShadowTrafficStats.setTotalTxPackets(7);
        PhoneDataUsageActivity activity = Robolectric.setupActivity(PhoneDataUsageActivity.class);

        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("Mobile interface\n"
                        + "Received: 1.50 KB / 3 packets\n"
                        + "Transmitted: 512 B / 2 packets\n\n"
                        + "All network interfaces\n"
                        + "Received: 2.00 MB / 40 packets\n"
                        + "Transmitted: 4.00 KB / 7 packets\n\n",
                ((TextView) activity.findViewById(R.id.textDataUsagge)).getText().toString());
    }

    @Test
    public void upOpensTheDashboard() {
        PhoneDataUsageActivity activity = Robolectric.setupActivity(PhoneDataUsageActivity.class);
        // True means the home item was handled; the test also requires a started dashboard and a
        // finishing activity.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInterstitialThatArrivesAfterTheScreenIsLeftIsNotShown() {
        final int[] shown = {0};
        // The served ad counts show calls; it is cleared in finally so later tests do not inherit
        // it.
        InterstitialAd.served = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[0]++;
            }
        };
        try {
            // The activity is paused before the main looper runs queued work, so any ad delivery
            // happens after the screen has left the front.
            Robolectric.buildActivity(PhoneDataUsageActivity.class).create().start().resume().pause();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            InterstitialAd.served = null;
        }
        assertEquals(0, shown[0]);
    }

    @Test
    public void byteCountsStepUpAUnitAt1024() {
        assertEquals("0 B", FormatConversion.convertToStringRepresentation(0));
        assertEquals("1023 B", FormatConversion.convertToStringRepresentation(1023));
        assertEquals("1.00 KB", FormatConversion.convertToStringRepresentation(1024));
        // 1023 * 1024 divides down to 1023.0, which stays below 1024, so the unit stays KB.
        assertEquals("1023.00 KB", FormatConversion.convertToStringRepresentation(1023 * 1024));
        assertEquals("1.00 MB", FormatConversion.convertToStringRepresentation(1048576));
        assertEquals("1.00 GB", FormatConversion.convertToStringRepresentation(1073741824L));
        assertEquals("1.00 TB", FormatConversion.convertToStringRepresentation(1099511627776L));
        // 1024 to the fifth power reaches TB with the value 1024; the loop stops at the last unit,
        // so the number is not reduced further.
        assertEquals("1024.00 TB", FormatConversion.convertToStringRepresentation(1125899906842624L));
    }
}
