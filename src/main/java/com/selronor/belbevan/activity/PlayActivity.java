/*
 * Shows one video in a full-screen window through a YouTubePlayerView, alongside a native ad.
 * onCreate reads the title and the video id from static fields of ItemAdapter, starts the AdMob
 * native ad load, and wires the player, full-screen, back and share handlers. If the AdMob load
 * fails, the AdMob views are hidden and a Facebook NativeAd is loaded into its own container
 * instead; populateFbNativeAd lays out such an ad when it is given one. The orientation last
 * requested doubles as the full-screen state: landscape means full screen, and onBackPressed and
 * onResume both branch on it to restore or hide the toolbar.
 */
package com.selronor.belbevan.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.selronor.belbevan.R;

import app.belbevan.ads.FbNativeAdListener;
import app.belbevan.list.ItemAdapter;

import j3.d3_2;
import j3.g1_2;
import j3.g9;
import j3.m3_2;
import j3.n12;
import j3.r02;
import j3.u12;
import j3.w0_2;

import java.util.ArrayList;
import java.util.List;

import x0.y_2;

public class PlayActivity extends AppCompatActivity {

    /**
     * Hidden in landscape and shown in portrait; the full-screen listener, onBackPressed and
     * onResume all set it.
     */
    public LinearLayout toolbarLayout;
    public ImageView backButton;
    public TextView titleView;
    public YouTubePlayerView youTubePlayerView;
    public ImageView shareButton;
    /**
     * Receives the inflated AdMob ad view, replacing any earlier one, and is hidden when the AdMob
     * load fails.
     */
    public LinearLayout admobNativeContainer;
    /**
     * Made visible only when the AdMob load fails; populateFbNativeAd inflates the Facebook ad
     * layout into it.
     */
    public NativeAdLayout fbNativeContainer;
    /**
     * Null until the first AdMob failure; each failure destroys the previous instance before
     * creating a new one, and onDestroy destroys the last one.
     */
    public NativeAd fbNativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; FLAG_FULLSCREEN hides the
        // status bar for this window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play);

        admobNativeContainer = findViewById(R.id.native_ad_container);
        // The ad load starts before the remaining views are looked up, and its failure callback
        // uses fbNativeContainer, so it depends on that callback arriving after the field is
        // assigned below.
        loadAdMobNativeAd(admobNativeContainer);

        fbNativeContainer = findViewById(R.id.fbnative_ad_container);

        toolbarLayout = findViewById(R.id.llBar);

        backButton = findViewById(R.id.ivBack);
        shareButton = findViewById(R.id.ivShare);

        titleView = findViewById(R.id.tvTitle);
        // The subtitle held statically on ItemAdapter is read once, at creation, and shown as the
        // title.
        titleView.setText(ItemAdapter.selectedSubtitle);

        youTubePlayerView = findViewById(R.id.youtube_player_view);

        youTubePlayerView.initialize(new YouTubePlayerInitListener() {
            @Override
            public void onInitSuccess(final YouTubePlayer youTubePlayer) {
                youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady() {
                        // The video id is read from ItemAdapter.selectedTitle when the player
                        // reports ready, not at creation, so it reflects the static value at that
                        // moment; playback starts at offset 0.
                        String videoId = ItemAdapter.selectedTitle;
                        youTubePlayer.loadVideo(videoId, 0);
                    }
                });
            }
        }, true);

        // Entering full screen forces landscape and hides the toolbar, and exiting forces portrait
        // and shows it again; onBackPressed and onResume read the requested orientation to tell
        // which state is active.
        youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                youTubePlayerView.enterFullScreen();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                toolbarLayout.setVisibility(View.GONE);
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                youTubePlayerView.exitFullScreen();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                toolbarLayout.setVisibility(View.VISIBLE);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed, so in landscape the button leaves full screen
                // instead of closing the activity.
                PlayActivity.this.onBackPressed();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Awesome Application");

                // The shared text ends with the store page address built from this app's own
                // package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Have a look at,\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());

                sendIntent.setType("text/plain");
                // Wrapping the intent in a chooser makes the user pick the target app on each
                // share, even if a default handler is set.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
    }


    /**
     * Builds an AdMob native ad request for the ad unit in R.string.admob_native and starts it.
     * The loaded-ad listener, the native ad options and the AdListener are each wrapped and passed
     * to builder.a in a separate try block. A RemoteException from one of them is therefore handed
     * to y_2.d, and the later steps still run. The request is skipped only when building the
     * AdLoader from builder.f0() throws.
     */
    public void loadAdMobNativeAd(final LinearLayout adNativeContainer) {

        String adUnitId = getString(R.string.admob_native);
        y_2.a(this, "context cannot be null");
        u12 builder = n12.j.b.a(this, adUnitId, new g9());

        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // Inflated without a parent; it is attached to adNativeContainer only at the end,
                // after every asset is bound.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unit_admob_big, null);

                VideoController vc = unifiedNativeAd.getVideoController();
                // The callback overrides onVideoEnd with an empty body, so the end of a video
                // triggers nothing here.
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                    }
                });

                MediaView adMedia = adView.findViewById(R.id.ad_media);
                ImageView adImage = adView.findViewById(R.id.ad_image);

                // A video ad shows in the MediaView and the ImageView is hidden. Otherwise the
                // first element of the ad's image list supplies the drawable for the ImageView and
                // the MediaView is hidden. Only one of the two views is registered on adView.
                boolean mediaContent = vc.hasVideoContent();

                if (mediaContent) {
                    adView.setMediaView(adMedia);
                    adImage.setVisibility(View.GONE);
                } else {
                    List<?> listImages = ((d3_2) unifiedNativeAd).b;
                    adView.setImageView(adImage);
                    adMedia.setVisibility(View.GONE);
                    adImage.setImageDrawable(((g1_2) listImages.get(0)).b);
                }

                // Each asset view is registered on adView before setNativeAd below, which ties the
                // ad to the views registered at that point.
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
                ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

                // Optional assets are hidden when they are missing.
                if (((d3_2) unifiedNativeAd).c == null) {
                    // The icon uses GONE, so a missing icon frees its space. The price, store,
                    // star rating and advertiser views below use INVISIBLE, which keeps their
                    // space in the layout.
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            ((d3_2) unifiedNativeAd).c.b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (unifiedNativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
                }

                if (unifiedNativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
                }

                if (unifiedNativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(unifiedNativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (unifiedNativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // setNativeAd runs only after all assets are filled. removeAllViews then drops any
                // earlier ad view, so a repeated load replaces the old ad rather than stacking a
                // new one under it.
                adView.setNativeAd(unifiedNativeAd);
                adNativeContainer.removeAllViews();
                adNativeContainer.addView(adView);
            }
        };
        try {
            builder.a(new m3_2(nativeAdListener));
        } catch (RemoteException e) {
            y_2.d("Failed to add google native ad listener", e);
        }

        VideoOptions videoOptions = new VideoOptions(new VideoOptions.Builder(), null);

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        // The native options carry only these video options, set directly on the builder's field
        // before build().
        optionsBuilder.videoOptions = videoOptions;
        NativeAdOptions adOptions = optionsBuilder.build();
        try {
            builder.a(new w0_2(adOptions));
        } catch (RemoteException e) {
            y_2.d("Failed to specify native ad options", e);
        }

        // Only onAdFailedToLoad and onAdLoaded do anything: they hide the card R.id.cv_native_ad
        // on failure and show it on success.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // AdMob failed, fall back to the Facebook native ad
                CardView cardView = findViewById(R.id.cv_native_ad);
                // Hiding the card and the AdMob container, then showing fbNativeContainer,
                // switches the visible ad area to the Facebook one.
                cardView.setVisibility(View.GONE);
                admobNativeContainer.setVisibility(View.GONE);
                fbNativeContainer.setVisibility(View.VISIBLE);
                // A new NativeAd is created on every failure callback, replacing the one held in
                // fbNativeAd, which is destroyed first.
                if (fbNativeAd != null) {
                    fbNativeAd.destroy();
                }
                fbNativeAd = new NativeAd(PlayActivity.this, getString(R.string.fb_native));
                // The Facebook ad's callbacks go to an FbNativeAdListener that is given this
                // activity.
                NativeAdListener listener = new FbNativeAdListener(PlayActivity.this);
                fbNativeAd.setAdListener(listener);
                fbNativeAd.loadAd();
                // Logs the AdMob error code at error level under the tag adsdebug; a code of 3,
                // for example, would appear as AdMob N: 3.
                Log.e("adsdebug", "AdMob N: " + i);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLoaded() {
                CardView cardView = findViewById(R.id.cv_native_ad);
                cardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        };
        try {
            builder.a(new r02(adListener));
        } catch (RemoteException e) {
            y_2.d("Failed to set AdListener.", e);
        }

        AdLoader adL;
        try {
            // If building the loader throws, adL stays null and no request is sent, so
            // onAdFailedToLoad never runs and the Facebook fallback is not reached either.
            adL = new AdLoader(this, builder.f0());
        } catch (RemoteException e) {
            y_2.c("Failed to build AdLoader.", e);
            adL = null;
        }
        if (adL != null) {
            adL.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onBackPressed() {
        // A landscape request is treated as full screen, so back leaves full screen, shows the
        // toolbar and returns to portrait instead of closing the activity.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            youTubePlayerView.exitFullScreen();
            toolbarLayout.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            // In portrait, or with any other requested orientation, the dispatcher runs its
            // default back handling.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player and destroys the last Facebook ad so that neither outlives the
        // activity.
        youTubePlayerView.release();
        if (fbNativeAd != null) {
            fbNativeAd.destroy();
        }
    }

    @Override
    public void onResume() {
        // The requested orientation persists across pause and resume, so reapplying it here keeps
        // the toolbar consistent with the full-screen state.
        super.onResume();
        // Hide the toolbar while in landscape
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            toolbarLayout.setVisibility(View.GONE);
        } else {
            // Any requested orientation other than landscape, including unspecified, shows the
            // toolbar.
            toolbarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lays out a loaded Facebook NativeAd in fbNativeContainer. It inflates ad_unit_fb, puts an
     * AdOptionsView in the ad choices container, fills the text fields and registers the views for
     * interaction. unregisterView runs first so the ad is released from any views it was
     * registered with earlier.
     */
    public final void populateFbNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false, so the container supplies the layout params but the view is added
        // explicitly on the next line.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.ad_unit_fb, fbNativeContainer, false);
        fbNativeContainer.addView(adView);

        // Looked up on the activity, not on adView, so it resolves to the first view with that id
        // anywhere in the window; removeAllViews leaves just one AdOptionsView in it.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, fbNativeContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // A hidden call-to-action button uses INVISIBLE and keeps its space, and its text is set
        // either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action react to clicks; the media and icon views are
        // passed to registerViewForInteraction separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
