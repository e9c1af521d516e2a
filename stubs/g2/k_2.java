// Stand-in for the AdMob SDK's video controller: no ad network is reachable here, and the
// placeholder ad has no video.
package g2;

public class k_2 {

    public void a(a_2 callbacks) {
    }

    public boolean a() {
        return false;
    }

    public interface a_2 {

        void a();
    }
}
