// Stand-in for the AdMob SDK's wrapper of the native ad options: no ad network is reachable here.
package j3;

import i2.c_2;

public class w0_2 {

    public w0_2(c_2 options) {
    }
}
