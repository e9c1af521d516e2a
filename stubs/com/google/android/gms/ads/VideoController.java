// Stand-in for the AdMob SDK's video controller: no ad network is reachable here, and the
// placeholder ad has no video.
package com.google.android.gms.ads;

public class VideoController {

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public interface VideoLifecycleCallbacks {

        void onVideoEnd();
    }
}
