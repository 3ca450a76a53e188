/*
 * Robolectric test that checks the package's launch intent resolves to DashboardActivity and that
 * clicking the two dashboard views starts the settings screen and the data usage screen in turn.
 */
package com.dalbevo.mobilehotspot.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalbevo.mobilehotspot.wifihotspot.activities.DashboardActivity;
import com.dalbevo.mobilehotspot.wifihotspot.activities.PhoneDataUsageActivity;
import com.dalbevo.mobilehotspot.wifihotspot.activities.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void launcherOpensDashboardWhoseButtonsOpenBothScreens() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms the manifest's launcher entry, so a change of start screen fails here first.
        assertEquals(DashboardActivity.class.getName(), launch.getComponent().getClassName());

        // setup runs create, start and resume, so the views exist and accept clicks.
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class, launch).setup().get();
        dashboard.findViewById(R.id.button_settings).performClick();
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // activity started by the click just before it.
        assertEquals(SettingActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.findViewById(R.id.nav_dataUsage).performClick();
        assertEquals(PhoneDataUsageActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
