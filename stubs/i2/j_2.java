// Stand-in for the AdMob SDK's unified native ad and its loaded listener: no ad network is
// reachable here.
package i2;

import g2.k_2;

public abstract class j_2 {

    /** The video controller. */
    public abstract k_2 h();

    public abstract String d();

    public abstract String b();

    public abstract String c();

    /** The price, or null. */
    public abstract String e();

    /** The store, or null. */
    public abstract String g();

    /** The star rating, or null. */
    public abstract Double f();

    /** The advertiser, or null. */
    public abstract String a();

    public interface b_2 {

        void a(j_2 nativeAd);
    }
}
