// Stand-in for the AdMob SDK's native ad: no ad network is reachable here. It holds the
// placeholder's headline, body, call to action, advertiser and one image; no video, no icon.
package j3;

import g2.k_2;
import i2.j_2;

import java.util.Collections;
import java.util.List;

public class d3_2 extends j_2 {

    public final List<g1_2> b;
    public final g1_2 c = null;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;

    public d3_2(String headline, String body, String callToAction, String advertiser, g1_2 image) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        b = Collections.singletonList(image);
    }

    @Override
    public k_2 h() {
        return new k_2();
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public Double f() {
        return null;
    }

    @Override
    public String a() {
        return advertiser;
    }
}
