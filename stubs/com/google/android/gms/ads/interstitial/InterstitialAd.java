/* Stand-in for the Google Mobile Ads SDK, which can't be had here: no ad is served unless a test hands one in. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** Set only by a test: the ad that each load then delivers. */
    public static InterstitialAd served;

    /** Answers later on the main looper, as a real load does; fails while no ad is served. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (served != null) {
                    callback.onAdLoaded(served);
                    return;
                }
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_AD_SERVICE));
            }
        });
    }

    public abstract void show(Activity activity);
}
