// Stand-in for the AdMob SDK's wrapper of the native ad loaded listener: no ad network is
// reachable here.
package j3;

import i2.j_2;

public class m3_2 {

    public final j_2.b_2 listener;

    public m3_2(j_2.b_2 listener) {
        this.listener = listener;
    }
}
