// Stand-in for the AdMob SDK's video options and their builder: no ad network is reachable here.
package g2;

public class l_2 {

    public l_2(a_2 builder, Object unused) {
    }

    public static class a_2 {
    }
}
