// Stand-in for the AdMob SDK's wrapper of the ad listener: no ad network is reachable here.
package j3;

import g2.b_2;

public class r02 {

    public final b_2 listener;

    public r02(b_2 listener) {
        this.listener = listener;
    }
}
