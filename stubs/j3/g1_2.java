// Stand-in for the AdMob SDK's native ad image: no ad network is reachable here.
package j3;

import android.graphics.drawable.Drawable;

public class g1_2 {

    public final Drawable b;

    public g1_2(Drawable b) {
        this.b = b;
    }
}
