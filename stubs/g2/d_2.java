// Stand-in for the AdMob SDK's ad request and its builder: no ad network is reachable here.
package g2;

public class d_2 {

    public static class a_2 {

        public d_2 a() {
            return new d_2();
        }
    }
}
