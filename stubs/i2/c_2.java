// Stand-in for the AdMob SDK's native ad options and their builder: no ad network is reachable
// here.
package i2;

import g2.l_2;

public class c_2 {

    public static class a_2 {

        public l_2 e;

        public c_2 a() {
            return new c_2();
        }
    }
}
