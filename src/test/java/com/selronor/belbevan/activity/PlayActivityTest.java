/*
 * Tests PlayActivity as a user reaches it: a tap on MainActivity's second row supplies the intent
 * it is built with. The tests then check the title and the embedded video URL, full screen and the
 * back button, and the share chooser. They also check which native ad container gets filled when
 * AdMob fills, fails to fill, or its loader fails. The ad views are read right after setup without
 * idling the looper, so the posted loads have already run by then.
 */
package com.selronor.belbevan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.selronor.belbevan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    /**
     * Both flags are static and outlive a test, so each is cleared after every test; otherwise a
     * no-fill or failing load would leak into the next one.
     */
    @After
    public void restoreFill() {
        AdLoader.noFill = false;
        j3.u12.remoteFailure = false;
    }

    /** Taps the list's second row and starts the PlayActivity that the tap asks for. */
    private ActivityController<PlayActivity> openSecondRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rvItems);
        list.getLayoutManager().findViewByPosition(1).performClick();
        // The intent is taken from the tap's started activities, so PlayActivity gets whatever the
        // row put in it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(PlayActivity.class, intent).setup();
    }

    private static int visibility(PlayActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheSelectedNameAndLoadsTheSelectedVideo() {
        PlayActivity activity = openSecondRow().get();
        assertEquals(activity.getResources().getStringArray(R.array.video_subtitles)[1],
                ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // The player's first child is its WebView, whose shadow keeps the last URL loaded.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(R.id.youtube_player_view)).getChildAt(0);
        String id = activity.getResources().getStringArray(R.array.video_titles)[1];
        assertEquals("https://www.youtube.com/embed/" + id + "?autoplay=1&start=0", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void fullScreenThenBackTwice() {
        ActivityController<PlayActivity> controller = openSecondRow();
        PlayActivity activity = controller.get();
        YouTubePlayerView player = activity.findViewById(R.id.youtube_player_view);

        player.enterFullScreen();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.GONE, visibility(activity, R.id.llBar));
        // A pause and resume must keep the full-screen layout, with the bar still hidden.
        controller.pause().resume();
        assertEquals(View.GONE, visibility(activity, R.id.llBar));

        // The first back tap only leaves full screen: portrait again, bar visible, activity still
        // running; the second tap finishes it.
        activity.findViewById(R.id.ivBack).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, visibility(activity, R.id.llBar));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
        // The WebView is fetched before destroy so that its destroy call can be checked
        // afterwards.
        WebView webView = (WebView) player.getChildAt(0);
        controller.pause().stop().destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void shareOffersTheStoreLinkOfThisPackage() {
        PlayActivity activity = openSecondRow().get();
        activity.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only containment is checked, so other text may surround the store link built for this
        // package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.selronor.belbevan"));
    }

    @Test
    public void showsTheAdMobNativeAd() {
        PlayActivity activity = openSecondRow().get();
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        // Exactly one AdMob native ad view has been added to the container.
        assertEquals(1, container.getChildCount());
        UnifiedNativeAdView adView = (UnifiedNativeAdView) container.getChildAt(0);
        assertEquals(View.VISIBLE, visibility(activity, R.id.cv_native_ad));
        assertEquals("Sample ad", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("A placeholder ad from the AdMob stand-in.", ((TextView) adView.getBodyView()).getText().toString());
        assertEquals("Open", ((TextView) adView.getCallToActionView()).getText().toString());
        ImageView image = adView.findViewById(R.id.ad_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertTrue(image.getDrawable() != null);
        // The loaded ad carries an image and no video, so the image view shows and the media view
        // is gone.
        assertEquals(View.GONE, adView.findViewById(R.id.ad_media).getVisibility());
        // The placeholder has no icon, price, store or rating, but an advertiser.
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        // Absent fields are hidden in two ways: the icon is GONE, while price, store and rating
        // stay INVISIBLE and keep their space.
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getStoreView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getStarRatingView().getVisibility());
        assertEquals(View.VISIBLE, adView.getAdvertiserView().getVisibility());
        // Once AdMob fills, the Facebook container stays gone.
        assertEquals(View.GONE, visibility(activity, R.id.fbnative_ad_container));
    }

    @Test
    public void withNoAdMobFillShowsTheFacebookNativeAd() {
        // With noFill set, the AdLoader reports failure code 3, and the screen falls back to the
        // Facebook native ad.
        AdLoader.noFill = true;
        PlayActivity activity = openSecondRow().get();
        assertEquals(View.GONE, visibility(activity, R.id.cv_native_ad));
        assertEquals(View.GONE, visibility(activity, R.id.native_ad_container));
        assertEquals(View.VISIBLE, visibility(activity, R.id.fbnative_ad_container));
        ViewGroup fbContainer = activity.findViewById(R.id.fbnative_ad_container);
        assertEquals(1, fbContainer.getChildCount());
        View adView = fbContainer.getChildAt(0);
        // The title view shows the advertiser name.
        assertEquals("Sample advertiser", ((TextView) adView.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("A placeholder ad from the Facebook stand-in.",
                ((TextView) adView.findViewById(R.id.native_ad_body)).getText().toString());
    }

    @Test
    public void aFailedAdLoaderStillOpensThePlayScreenWithoutAnAd() {
        // The loader failing must not end the activity, and neither container may get an ad view.
        j3.u12.remoteFailure = true;
        PlayActivity activity = openSecondRow().get();
        assertFalse(activity.isFinishing());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fbnative_ad_container)).getChildCount());
    }
}
