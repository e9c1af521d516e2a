// Stand-in for the AdMob SDK's native ad: no ad network is reachable here. It holds the
// placeholder's headline, body, call to action, advertiser and one image; no video, no icon.
package j3;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Collections;
import java.util.List;

public class d3_2 extends UnifiedNativeAd {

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
    public VideoController getVideoController() {
        return new VideoController();
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }
}
