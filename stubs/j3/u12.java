// Stand-in for the AdMob SDK's ad loader builder: no ad network is reachable here. It keeps the
// listeners that the stand-in loader (AdLoader) answers.
package j3;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class u12 {

    public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    public AdListener adListener;

    public void a(m3_2 listener) throws RemoteException {
        nativeAdListener = listener.listener;
    }

    public void a(w0_2 options) throws RemoteException {
    }

    public void a(r02 listener) throws RemoteException {
        adListener = listener.listener;
    }

    /** Only a test sets this: building the loader then fails as a lost remote service does. */
    public static boolean remoteFailure;

    public u12 f0() throws RemoteException {
        if (remoteFailure) {
            throw new RemoteException("ad service gone");
        }
        return this;
    }
}
