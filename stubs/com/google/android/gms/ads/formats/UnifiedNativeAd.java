// Stand-in for the AdMob SDK's unified native ad and its loaded listener: no ad network is
// reachable here.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd {

    public abstract VideoController getVideoController();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    /** The price, or null. */
    public abstract String getPrice();

    /** The store, or null. */
    public abstract String getStore();

    /** The star rating, or null. */
    public abstract Double getStarRating();

    /** The advertiser, or null. */
    public abstract String getAdvertiser();

    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
