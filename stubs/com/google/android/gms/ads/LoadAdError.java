/* Stand-in for the Google Mobile Ads SDK, which can't be had here: no ad is ever served. */
package com.google.android.gms.ads;

public class LoadAdError {
    /** Why every load here fails. */
    public static final String NO_AD_SERVICE = "No ad served: this build has no ad service";
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
