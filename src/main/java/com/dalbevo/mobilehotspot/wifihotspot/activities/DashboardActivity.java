/*
 * Home screen wiring: on create it inflates activity_main and gives two views click listeners,
 * each starting another screen with an explicit intent while the dashboard stays on the back stack
 * beneath it.
 */
package com.dalbevo.mobilehotspot.wifihotspot.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbevo.mobilehotspot.wifihotspot.R;

/**
 * The app's home: opens the settings screen and the data usage screen.
 */
public class DashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The ids come from activity_main; findViewById returns null if the layout lacks either
        // view, and this chained call then fails while the screen is created.
        findViewById(R.id.button_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardActivity.this, SettingActivity.class));
            }
        });
        findViewById(R.id.nav_dataUsage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardActivity.this, PhoneDataUsageActivity.class));
            }
        });
    }
}
