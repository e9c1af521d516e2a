// Stand-in for the Facebook SDK's native ad listener: no ad network is reachable here.
package com.facebook.ads;

public interface NativeAdListener {

    void onAdLoaded(NativeAd nativeAd);
}
