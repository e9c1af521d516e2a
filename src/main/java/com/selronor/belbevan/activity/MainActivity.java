package com.selronor.belbevan.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selronor.belbevan.R;

import app.belbevan.list.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import model.VerseItem;

/**
 * Lists the videos of the string arrays; a tapped row opens PlayActivity through
 * PlayClickListener, which may show the interstitials loaded here.
 */
public class MainActivity extends AppCompatActivity {

    public InterstitialAd adMobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String[] titles = getResources().getStringArray(R.array.video_titles);
        String[] subtitles = getResources().getStringArray(R.array.video_subtitles);
        String[] thumbnails = getResources().getStringArray(R.array.video_thumbnails);
        List<VerseItem> items = new ArrayList<>();
        // Only titles sets the count: a shorter subtitles or thumbnails array throws, and extra
        // entries are ignored.
        for (int i = 0; i < titles.length; i++) {
            items.add(new VerseItem(titles[i], subtitles[i], thumbnails[i]));
        }

        RecyclerView recyclerView = findViewById(R.id.rvItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ItemAdapter(this, items));

        // Both interstitials start loading here so one may be ready by the first tap; a show
        // before its load completes does nothing.
        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.admob_interstitial));
        adMobInterstitial.loadAd(new AdRequest.Builder().build());

        fbInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
        fbInterstitial.loadAd();
    }

    /** Shows the AdMob interstitial if one has loaded, then loads the next. */
    public void showAdMobInterstitial() {
        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
            // A shown interstitial is used up, so the next show needs this new load.
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    /** Shows the Facebook interstitial if one has loaded, then loads the next. */
    public void showFbInterstitial() {
        if (fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
            // The same applies here: the shown ad cannot be shown again.
            fbInterstitial.loadAd();
        }
    }
}
