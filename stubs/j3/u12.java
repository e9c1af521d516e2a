// Stand-in for the AdMob SDK's ad loader builder: no ad network is reachable here. It keeps the
// listeners that the stand-in loader (g2.c_2) answers.
package j3;

import android.os.RemoteException;

import g2.b_2;
import i2.j_2;

public class u12 {

    public j_2.b_2 nativeAdListener;
    public b_2 adListener;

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
