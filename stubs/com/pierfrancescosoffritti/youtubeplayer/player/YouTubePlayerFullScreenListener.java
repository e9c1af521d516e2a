// Stand-in for the YouTube player library, which no registry serves here (and YouTube is a server
// and a renderer): the full-screen listener.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerFullScreenListener {

    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
