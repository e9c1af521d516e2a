// Stand-in for the AdMob SDK's native ad options and their builder: no ad network is reachable
// here.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {

    public static class Builder {

        public VideoOptions videoOptions;

        public NativeAdOptions build() {
            // The options built here keep none of the builder's settings, videoOptions included.
            return new NativeAdOptions();
        }
    }
}
