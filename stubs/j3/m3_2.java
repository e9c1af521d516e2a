// Stand-in for the AdMob SDK's wrapper of the native ad loaded listener: no ad network is
// reachable here.
package j3;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class m3_2 {

    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public m3_2(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
