// Stand-in for the AdMob SDK's video options and their builder: no ad network is reachable here.
package com.google.android.gms.ads;

public class VideoOptions {

    public VideoOptions(Builder builder, Object unused) {
    }

    public static class Builder {
    }
}
