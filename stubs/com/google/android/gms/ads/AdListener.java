// Stand-in for the AdMob SDK's ad listener: no ad network is reachable here.
package com.google.android.gms.ads;

public interface AdListener {

    void onAdClicked();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdImpression();

    void onAdLoaded();

    void onAdClosed();

    void onAdLeftApplication();
}
