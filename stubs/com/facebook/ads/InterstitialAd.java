// Stand-in for the Facebook interstitial: no ad network is reachable here. It behaves as the
// AdMob stand-in does: a load completes later on the main looper, show() opens a plain dialog.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends com.google.android.gms.ads.InterstitialAd {

    /**
     * Ignores placementId, unlike the SDK.
     */
    public InterstitialAd(Context context, String placementId) {
        super(context);
    }

    public void loadAd() {
        loadAd(null);
    }

    public boolean isAdLoaded() {
        return isLoaded();
    }
}
