// Stand-in for the AdMob SDK's ad loader: no ad network is reachable here. A load answers later
// on the main looper with one plain placeholder ad (no video, no icon, price, store or rating),
// then calls the ad listener's onAdLoaded(); with noFill it calls its onAdFailedToLoad(3) instead.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;

import j3.d3_2;
import j3.g1_2;
import j3.u12;

public class AdLoader {

    /** Only a test sets this: loads then fail with error code 3 (no fill). */
    public static boolean noFill;

    private final u12 builder;

    public AdLoader(Context context, u12 builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                builder.adListener.onAdFailedToLoad(3);
                return;
            }
            GradientDrawable image = new GradientDrawable();
            image.setColor(0xFF7B1FA2);
            image.setSize(320, 180);
            builder.nativeAdListener.onUnifiedNativeAdLoaded(new d3_2("Sample ad", "A placeholder ad from the AdMob stand-in.",
                    "Open", "Sample advertiser", new g1_2(image)));
            builder.adListener.onAdLoaded();
        });
    }
}
