// Stand-in for the YouTube player library, which no registry serves here (and YouTube is a server
// and a renderer): the player, which loads YouTube's embed page in the view's WebView.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

public class YouTubePlayer {

    private final WebView webView;

    YouTubePlayer(WebView webView) {
        this.webView = webView;
    }

    /** The player is ready as soon as it exists: the listener hears onReady() on the main looper. */
    public void addListener(AbstractYouTubePlayerListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onReady);
    }

    public void loadVideo(String videoId, float startSeconds) {
        // The library keeps fractions; here 12.9 starts at 12.
        webView.loadUrl("https://www.youtube.com/embed/" + videoId + "?autoplay=1&start=" + (int) startSeconds);
    }
}
