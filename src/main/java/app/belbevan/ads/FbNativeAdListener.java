package app.belbevan.ads;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.selronor.belbevan.activity.PlayActivity;

/** Hands the Facebook native ad to PlayActivity once it has loaded. */
public class FbNativeAdListener implements NativeAdListener {

    /**
     * Held for the listener's whole life, so the activity stays reachable while a load is pending.
     */
    public final PlayActivity activity;

    public FbNativeAdListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        activity.populateFbNativeAd(nativeAd);
    }
}
