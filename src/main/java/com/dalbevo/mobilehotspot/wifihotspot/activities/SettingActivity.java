/*
 * Settings screen that applies a saved app language, shows banner and interstitial ads, and lists
 * six shortcut tiles in a two-column grid. onCreate applies the saved locale before inflating the
 * layout, loads the banner, may request an interstitial, then builds the tiles and routes taps
 * back to onClick by position. Each of the first five tiles opens a system settings page, another
 * activity or a broadcast, and also advances the static languageAdDisplay counter. When that
 * counter reaches 2 it resets to 0 and an interstitial is requested. The last tile opens a
 * language picker that saves the choice, applies it and restarts this activity through refresh.
 */
package com.dalbevo.mobilehotspot.wifihotspot.activities;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbevo.mobilehotspot.wifihotspot.R;
import com.dalbevo.mobilehotspot.wifihotspot.activities.adapter.SettingAdapter;
import com.dalbevo.mobilehotspot.wifihotspot.interfaces.SettingInterface;
import com.dalbevo.mobilehotspot.wifihotspot.model.SettingModel;
import com.dalbevo.mobilehotspot.wifihotspot.utils.AppPreferences;
import com.dalbevo.mobilehotspot.wifihotspot.utils.Constants;
import com.dalbevo.mobilehotspot.wifihotspot.utils.WifiApControl;
import com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils.IsFeatureEnabled;
import com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils.StartBluetooth;
import com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils.StartData;
import com.dalbevo.mobilehotspot.wifihotspot.wifihotspotutils.StartTether;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class SettingActivity extends AppCompatActivity {

    /**
     * Static, so the count survives across instances, including the restart done by refresh. Tile
     * taps and language choices add to it. Example: tap the airplane tile (count 1), then pick a
     * language (count 2); the restarted onCreate sees 2, resets it to 0 and requests the ad.
     */
    public static int languageAdDisplay = 0;
    Context mContext;
    private RecyclerView mRecycleView;
    private SettingAdapter mViewAdapter;
    /**
     * Column count for the grid. A value of 1 or less would make prepareRecyclerView use a
     * vertical list instead.
     */
    private int mColumnCount = 2;
    public static String TAG = SettingActivity.class.getName();
    /**
     * Assigned in the hotspot tile branch of onClick.
     */
    IsFeatureEnabled is_feature;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before loadLanguages, because that method and Lang both read mContext.
        mContext = SettingActivity.this;
        // The locale must be applied before setContentView so the inflated views resolve their
        // strings in the saved language.
        loadLanguages();
        setContentView(R.layout.activity_setting);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setBackgroundDrawable(new ColorDrawable(0xff1c6457));

        loadAds();
        // Constants.isPreviewOnSetting is a shared flag. When it is set, opening this screen
        // requests an interstitial straight away.
        if (Constants.isPreviewOnSetting) {
            loadAdmobInterstitial();
        }

        // The counter is 2 here after a language choice pushed it there just before refresh
        // restarted the activity. The ad is then requested from the new instance, not the
        // finishing one, and the shared isAdDisplayOnMain flag is set first.
        if (languageAdDisplay == 2) {
            Constants.isAdDisplayOnMain = true;
            languageAdDisplay = 0;
            loadAdmobInterstitial();
        }
        mRecycleView = findViewById(R.id.recycleView);
        // List order fixes the meaning of the positions in onClick: 0 airplane, 1 hotspot, 2
        // Bluetooth, 3 network, 4 data, 5 language.
        ArrayList<SettingModel> settingModelArrayList = settingArray();
        prepareRecyclerView(settingModelArrayList);

    }

    private void prepareRecyclerView(ArrayList<SettingModel> settingModels) {
        // The adapter reports taps through SettingInterface, but only the position is forwarded.
        // onClick therefore depends on list order, not on the model id, which runs 1 to 6.
        mViewAdapter = new SettingAdapter(mContext, settingModels, new SettingInterface() {
            @Override
            public void onCompleteEntries(int position, SettingModel settingModel) {
                onClick(position);
            }
        });
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        // With mColumnCount fixed at 2, the grid branch is the one taken.
        if (mColumnCount <= 1) {
            mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            mRecycleView.setLayoutManager(new GridLayoutManager(mContext, mColumnCount));
        }
        mRecycleView.setAdapter(mViewAdapter);
        mViewAdapter.notifyDataSetChanged();
    }

    /**
     * Routes a tile tap by list position. Positions outside 0 to 5 do nothing.
     */
    public void onClick(int position) {

        switch (position) {
            case 0:
                // Pre-increment then compare. The first tap leaves 1; the second reaches 2, resets
                // to 0 and sends the ad request before the next screen starts. The load callback
                // shows the ad only if this activity is still resumed at that moment.
                ++languageAdDisplay;
                if (languageAdDisplay == 2) {
                    languageAdDisplay = 0;
                    loadAdmobInterstitial();
                }

                Intent intent1 = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                // These extras name the settings fragment to show and hide headers. The
                // ACTION_AIRPLANE_MODE_SETTINGS action itself selects the page.
                intent1.putExtra(":android:show_fragment", "com.android.settings.AirplaneModeSettings");
                intent1.putExtra(":android:no_headers", true);
                startActivity(intent1);
                return;
            case 1:
                ++languageAdDisplay;
                if (languageAdDisplay == 2) {
                    languageAdDisplay = 0;
                    loadAdmobInterstitial();
                }

                is_feature = new IsFeatureEnabled(mContext);
                // SDK_INT is an int widened to double for this comparison, so this branch runs
                // when the API level is 5 or higher.
                if (Build.VERSION.SDK_INT >= 5.0) {
                    try {
                        Intent intent = new Intent();
                        // Explicit component in the system Settings app. If it cannot be started,
                        // startActivity throws, and the catch falls back to the general wireless
                        // settings page.
                        intent.setClassName("com.android.settings", "com.android.settings.TetherSettings");
                        startActivity(intent);
                        return;
                    } catch (Exception ex) {
                        startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                        return;
                    }
                } else {
                    // Lower-API branch: the work goes to the StartTether broadcast receiver
                    // instead of a screen.
                    sendBroadcast(new Intent(getApplicationContext(), StartTether.class));
                    return;
                }
            case 2:
                ++languageAdDisplay;
                if (languageAdDisplay == 2) {
                    languageAdDisplay = 0;
                    loadAdmobInterstitial();
                }

                // No screen opens for Bluetooth; the StartBluetooth receiver handles it.
                sendBroadcast(new Intent(getApplicationContext(), StartBluetooth.class));
                return;
            case 3:
                ++languageAdDisplay;
                if (languageAdDisplay == 2) {
                    languageAdDisplay = 0;
                    loadAdmobInterstitial();
                }

                Intent intent3 = new Intent(mContext, WifiConnectActivity.class);
                startActivity(intent3);
                return;
            case 4:
                ++languageAdDisplay;
                if (languageAdDisplay == 2) {
                    languageAdDisplay = 0;
                    loadAdmobInterstitial();
                }

                // Reverse of the hotspot check. Below API level 5 a broadcast goes to StartData;
                // otherwise the data usage summary page is tried, with the same wireless settings
                // fallback.
                if (android.os.Build.VERSION.SDK_INT < 5.0) {
                    sendBroadcast(new Intent(getApplicationContext(), StartData.class));
                } else {
                    try {
                        Intent intent2 = new Intent();
                        intent2.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
                        startActivity(intent2);
                    } catch (Exception ex) {
                        startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
                        return;
                    }
                }
                return;
            case 5:
                // The language tile leaves the counter alone; each choice made in the dialog
                // increments it instead.
                languageDialog();
                return;
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens DashboardActivity and finishes this screen instead of popping the back stack,
        // so it behaves the same as the Up button.
        Intent intent = new Intent(mContext, DashboardActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the six tiles. Icons come from menuIconId at the matching index and titles from
     * string resources; ids run 1 to 6 while list positions run 0 to 5.
     */
    private ArrayList<SettingModel> settingArray() {

        int[] menuIconId = {
                R.drawable.icon_flightmode, R.drawable.icon_wifi, R.drawable.icon_bluetooth,
                R.drawable.icon_network, R.drawable.icon_data, R.drawable.icon_setting};

        ArrayList<SettingModel> list = new ArrayList<>();

        SettingModel settingModel = new SettingModel();
        settingModel.setId(1);
        settingModel.setIcon(menuIconId[0]);
        settingModel.setTitle(getString(R.string.airplane));
        list.add(settingModel);

        SettingModel settingModel1 = new SettingModel();
        settingModel1.setId(2);
        settingModel1.setIcon(menuIconId[1]);
        settingModel1.setTitle(getString(R.string.hotspot_name));
        list.add(settingModel1);

        SettingModel settingModel2 = new SettingModel();
        settingModel2.setId(3);
        settingModel2.setIcon(menuIconId[2]);
        settingModel2.setTitle(getString(R.string.bluetooth));
        list.add(settingModel2);

        SettingModel settingModel3 = new SettingModel();
        settingModel3.setId(4);
        settingModel3.setIcon(menuIconId[3]);
        settingModel3.setTitle(getString(R.string.network));
        list.add(settingModel3);

        SettingModel settingModel4 = new SettingModel();
        settingModel4.setId(5);
        settingModel4.setIcon(menuIconId[4]);
        settingModel4.setTitle(getString(R.string.data));
        list.add(settingModel4);

        SettingModel settingModel5 = new SettingModel();
        settingModel5.setId(6);
        settingModel5.setIcon(menuIconId[5]);
        settingModel5.setTitle(getString(R.string.settings));
        list.add(settingModel5);
        return list;
    }

    /**
     * Turns Wi-Fi off first, printing and ignoring any exception. Then, if WifiApControl can be
     * obtained for this WifiManager, it applies the requested access point state using the current
     * AP configuration. If getApControl returns null, nothing further happens.
     */
    public void turnOnOffHotspot(Context context, boolean enable) {
        WifiManager wifimanager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        try {
            wifimanager.setWifiEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final WifiApControl apControl = WifiApControl.getApControl(wifimanager);
        if (apControl != null) {
            apControl.setWifiApEnabled(apControl.getWifiApConfiguration(), enable);
        }
    }

    public void languageDialog() {
        // The array order has to line up with the switch below, which maps rows 0 to 5 to ar, de,
        // en, fr, es and pt.
        final String[] items = getResources().getStringArray(R.array.backgroundlistArray);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Null parent because the view is handed to the dialog builder; the annotation silences
        // the lint warning for that.
        @SuppressLint("InflateParams") View v1 = getLayoutInflater().inflate(R.layout.list_dialog, null);
        builder.setView(v1);
        builder.setTitle(getString(R.string.selectLanguage));
        ListView lv = v1.findViewById(R.id.lv);
        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, android.R.id.text1, items);
        lv.setAdapter(arrayAdapter);
        // The value saved under key "bg" picks the preselected row: bg_0 to bg_5 map to rows 0 to
        // 5, and any other value preselects row 2 (English).
        String language = AppPreferences.getSharedPrefValue(this, "bg");
        if (language.equals("bg_0")) {
            lv.setItemChecked(0, true);
        } else if (language.equals("bg_1")) {
            lv.setItemChecked(1, true);
        } else if (language.equals("bg_2")) {
            lv.setItemChecked(2, true);
        } else if (language.equals("bg_3")) {
            lv.setItemChecked(3, true);
        } else if (language.equals("bg_4")) {
            lv.setItemChecked(4, true);
        } else if (language.equals("bg_5")) {
            lv.setItemChecked(5, true);
        } else {
            lv.setItemChecked(2, true);
        }
        // The dialog is shown before the click listener is attached. The listener captures
        // alertDialog so it can dismiss it.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Each choice bumps the ad counter, applies the locale, saves the matching bg_N
                // value, closes the dialog and restarts the activity. The new instance's onCreate
                // then reapplies the saved language and requests the ad if the counter reached 2.
                switch (i) {
                    case 0:
                        ++languageAdDisplay;
                        Lang("ar");
                        AppPreferences.saveSharedPrefValue(mContext, "bg", "bg_0");
                        alertDialog.dismiss();
                        refresh();
                        break;
                    case 1:
                        ++languageAdDisplay;
                        Lang("de");
                        AppPreferences.saveSharedPrefValue(mContext, "bg", "bg_1");
                        alertDialog.dismiss();
                        refresh();
                        break;
                    case 2:
                        ++languageAdDisplay;
                        Lang("en");
                        AppPreferences.saveSharedPrefValue(mContext, "bg", "bg_2");
                        alertDialog.dismiss();
                        refresh();
                        break;
                    case 3:
                        ++languageAdDisplay;
                        Lang("fr");
                        AppPreferences.saveSharedPrefValue(mContext, "bg", "bg_3");
                        alertDialog.dismiss();
                        refresh();
                        break;
                    case 4:
                        ++languageAdDisplay;
                        Lang("es");
                        AppPreferences.saveSharedPrefValue(mContext, "bg", "bg_4");
                        alertDialog.dismiss();
                        refresh();
                        break;
                    case 5:
                        ++languageAdDisplay;
                        Lang("pt");
                        AppPreferences.saveSharedPrefValue(mContext, "bg", "bg_5");
                        alertDialog.dismiss();
                        refresh();
                        break;
                }
            }
        });
    }

    /**
     * Sets the default Locale and pushes a Configuration carrying it into this context's
     * resources, so later getString calls resolve in that language.
     */
    public void Lang(String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        mContext.getResources().updateConfiguration(config, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                startActivity(new Intent(mContext, DashboardActivity.class));
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * MobileAds.initialize is started without waiting for it to finish, and the banner request
     * follows at once. The listener shows the banner when it loads and sets it to GONE on failure,
     * so it takes no layout space.
     */
    private void loadAds() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Code to be executed when an ad request fails.
                mAdView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Shows the interstitial right away in onAdLoaded if this screen is still in front. Each call
     * makes a new request even if an earlier one is still pending.
     */
    private void loadAdmobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.inter_ads), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // An ad that arrives after onPause is dropped, not shown over the next screen.
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return;
                }
                mInterstitialAd = interstitialAd;
                mInterstitialAd.show(SettingActivity.this); //if ad is loaded successfully
                Log.i(TAG, "onAdLoaded");
                Constants.isAdLoadedConnect = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Uses the same bg_N-to-language mapping as the dialog; any other saved value falls back to
     * English.
     */
    private void loadLanguages() {
        String language = AppPreferences.getSharedPrefValue(mContext, "bg");
        if (language.equals("bg_0")) {
            Lang("ar");
        } else if (language.equals("bg_1")) {
            Lang("de");
        } else if (language.equals("bg_2")) {
            Lang("en");
        } else if (language.equals("bg_3")) {
            Lang("fr");
        } else if (language.equals("bg_4")) {
            Lang("es");
        } else if (language.equals("bg_5")) {
            Lang("pt");
        } else {
            Lang("en");
        }
    }

    @Override
    public void onPause() {
        // Only the held reference is dropped. A load still in flight is filtered by the lifecycle
        // check in onAdLoaded.
        if (null != mInterstitialAd) {
            mInterstitialAd = null;
        }
        super.onPause();
    }

    /**
     * Restarting the activity rebuilds every view, so strings reload in the newly set locale.
     * finish removes the old instance so the back stack does not gain a copy.
     */
    public void refresh() {
        startActivity(new Intent(mContext, SettingActivity.class));
        finish();
    }


}
