// Stand-in for the AdMob SDK's wrapper of the native ad options: no ad network is reachable here.
package j3;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class w0_2 {

    public w0_2(NativeAdOptions options) {
    }
}
