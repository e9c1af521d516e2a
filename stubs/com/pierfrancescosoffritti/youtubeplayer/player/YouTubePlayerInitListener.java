// Stand-in for the YouTube player library, which no registry serves here (and YouTube is a server
// and a renderer): the listener that initialize() hands the player to.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {

    void onInitSuccess(YouTubePlayer youTubePlayer);
}
