// Stand-in for the AdMob SDK's wrapper of the ad listener: no ad network is reachable here.
package j3;

import com.google.android.gms.ads.AdListener;

public class r02 {

    public final AdListener listener;

    public r02(AdListener listener) {
        this.listener = listener;
    }
}
