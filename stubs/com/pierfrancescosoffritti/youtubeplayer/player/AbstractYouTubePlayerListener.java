// Stand-in for the YouTube player library, which no registry serves here (and YouTube is a server
// and a renderer): a player listener.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener {

    public void onReady() {
    }
}
