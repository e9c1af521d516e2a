// Stand-in for the AdMob SDK's checks and logging: no ad network is reachable here.
package x0;

import android.util.Log;

public class y_2 {

    public static void a(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
