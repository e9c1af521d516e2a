// Stand-in for the AdMob SDK's ad listener (no ad network is reachable here): a(int) is the
// failure with its error code, d() the loaded callback.
package g2;

public interface b_2 {

    void k();

    void a(int errorCode);

    void c();

    void e();

    void d();

    void a();

    void b();
}
