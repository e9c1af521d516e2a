// Stand-in for the YouTube player library, which no registry serves here (and YouTube is a server
// and a renderer): a FrameLayout holding a WebView. initialize() hands the listener a player later on
// the main looper; enterFullScreen() and exitFullScreen() tell the full-screen listeners only when
// the state changes.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout {

    private final WebView webView;
    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
    private boolean fullScreen;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        addView(webView);
    }

    /**
     * handleNetworkEvents is ignored; the library reloads after connectivity returns.
     */
    public void initialize(YouTubePlayerInitListener listener, boolean handleNetworkEvents) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitSuccess(new YouTubePlayer(webView)));
    }

    public void addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        fullScreenListeners.add(listener);
    }

    public void enterFullScreen() {
        setFullScreen(true);
    }

    public void exitFullScreen() {
        setFullScreen(false);
    }

    private void setFullScreen(boolean value) {
        if (fullScreen == value) {
            return;
        }
        fullScreen = value;
        for (YouTubePlayerFullScreenListener listener : fullScreenListeners) {
            if (value) {
                listener.onYouTubePlayerEnterFullScreen();
            } else {
                listener.onYouTubePlayerExitFullScreen();
            }
        }
    }

    public void release() {
        webView.destroy();
    }
}
