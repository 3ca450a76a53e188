/*
 * Builds a one-time text report of TrafficStats byte and packet counters, first for the mobile
 * interface and then for all interfaces, and requests an interstitial ad when the screen opens.
 * onCreate fills the text view through updateTraffic and then starts the ad load. The load
 * callback checks the lifecycle state, and onPause clears mInterstitialAd, the field both of them
 * use. The Up button returns to DashboardActivity and finishes this screen.
 */
package com.dalbevo.mobilehotspot.wifihotspot.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.TrafficStats;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.dalbevo.mobilehotspot.wifihotspot.R;
import com.dalbevo.mobilehotspot.wifihotspot.utils.Constants;
import com.dalbevo.mobilehotspot.wifihotspot.utils.FormatConversion;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

/**
 * Screen that prints mobile and all-interface byte and packet counters from TrafficStats, and
 * shows an interstitial ad as soon as one loads while it is in front.
 */
public class PhoneDataUsageActivity extends AppCompatActivity {
    private static String TAG = PhoneDataUsageActivity.class.getName();
    private Context mContext;
    private TextView textViewTraffic;
    private InterstitialAd mInterstitialAd;
    /**
     * Report text. Each updateTraffic call rebuilds it from empty before writing it to the view.
     */
    String mTraffic_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usage_detail);
        mContext = this;

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setBackgroundDrawable(new ColorDrawable(0xff1c6457));

        // Must come after setContentView, because findViewById searches the inflated layout.
        // updateTraffic writes into this view, so the lookup must also come before that call.
        textViewTraffic = findViewById(R.id.textDataUsagge);
        // Called only here, so the numbers are a snapshot taken when the screen is created and do
        // not refresh while it stays open.
        updateTraffic();

        loadAdmobInterstitial();
    }

    private void updateTraffic() {
        // Reset first so the += steps below start from empty text instead of appending to an
        // earlier report.
        mTraffic_info = "";

        mTraffic_info += this.getString(R.string.mobile_interface) + "\n";

        // Each line reads "label size / N packets". Bytes go through FormatConversion to become a
        // readable size, while the packet count is appended as a raw long. TrafficStats reports
        // totals since the device booted, not per app.
        mTraffic_info += this.getString(R.string.received) + " " +
                FormatConversion.convertToStringRepresentation(TrafficStats.getMobileRxBytes()) +
                " / " +
                TrafficStats.getMobileRxPackets() + " packets\n";

        mTraffic_info += this.getString(R.string.transmitted) + " " +
                FormatConversion.convertToStringRepresentation(TrafficStats.getMobileTxBytes()) +
                " / " +
                TrafficStats.getMobileTxPackets() + " packets\n\n";

        // Same layout again, but summed over every network interface, so these figures include the
        // mobile ones above.
        mTraffic_info += this.getString(R.string.all_network_interface) + "\n";
        mTraffic_info += this.getString(R.string.received) + " " +
                FormatConversion.convertToStringRepresentation(TrafficStats.getTotalRxBytes()) +
                " / " +
                TrafficStats.getTotalRxPackets() + " packets\n";

        mTraffic_info += this.getString(R.string.transmitted) + " " +
                FormatConversion.convertToStringRepresentation(TrafficStats.getTotalTxBytes()) +
                " / " +
                TrafficStats.getTotalTxPackets() + " packets\n\n";
        textViewTraffic.setText(mTraffic_info);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Opens DashboardActivity explicitly, then finish removes this screen from the
                // back stack.
                startActivity(new Intent(mContext, DashboardActivity.class));
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The ad is shown as soon as it loads, so it can appear over the usage text at any time while
     * this screen is in front.
     */
    private void loadAdmobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit ID comes from a string resource. The callback runs later, when the load
        // completes, which may be after the user has left.
        InterstitialAd.load(this, getString(R.string.inter_ads), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // An ad that arrives after onPause is dropped, not shown over the next screen.
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return;
                }
                mInterstitialAd = interstitialAd;
                mInterstitialAd.show(PhoneDataUsageActivity.this);
                Log.i(TAG, "onAdLoaded");
                // Static flag in Constants, set only after a successful show.
                Constants.isAdLoadedConnect = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                // Cleared so that onPause and any later check see no ad.
                mInterstitialAd = null;

            }
        });
    }

    @Override
    public void onPause() {
        // Only the reference is dropped; a load already in flight drops its ad in onAdLoaded.
        if (null != mInterstitialAd) {
            mInterstitialAd = null;
        }
        super.onPause();
    }

}
