// Stand-in for the AdMob SDK's client registry: no ad network is reachable here. j.b makes the
// ad loader builders.
package j3;

import android.content.Context;

public class n12 {

    public static final n12 j = new n12();

    public final Builders b = new Builders();

    public static class Builders {

        public u12 a(Context context, String adUnitId, g9 adapter) {
            return new u12();
        }
    }
}
