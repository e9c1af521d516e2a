/*
 * Runs MainActivity under Robolectric and checks three things: the list shows one row per video
 * title, a tap records the chosen row in ItemAdapter and starts PlayActivity, and interstitials
 * show only after their posted loads have run.
 */
package com.selronor.belbevan.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selronor.belbevan.R;

import app.belbevan.list.ItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listsEveryVideoWithItsTitle() {
        MainActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.rvItems);
        String[] titles = activity.getResources().getStringArray(R.array.video_titles);
        // Counts the rows laid out, so it equals the title count only while every row fits on the
        // test screen.
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = list.getLayoutManager().findViewByPosition(i).findViewById(R.id.tvTitle);
            assertEquals(titles[i], title.getText().toString());
        }
    }

    @Test
    public void tappingARowSelectsItAndOpensPlayActivity() {
        MainActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.rvItems);
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.cvMain).performClick();

        // The tapped row's title and subtitle are read back from ItemAdapter's static fields; for
        // position 1 they must equal element 1 of each array.
        assertEquals(activity.getResources().getStringArray(R.array.video_titles)[1], ItemAdapter.selectedTitle);
        assertEquals(activity.getResources().getStringArray(R.array.video_subtitles)[1], ItemAdapter.selectedSubtitle);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void interstitialsShowOnlyOnceLoaded() {
        // Before the main looper runs, the loads that onCreate asked for have not completed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        activity.showAdMobInterstitial();
        activity.showFbInterstitial();
        // With both loads still queued, neither show call opens a dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // Running the queued loads marks both ads as loaded.
        shadowOf(getMainLooper()).idle();
        activity.showAdMobInterstitial();
        // Each dialog is read right after its own show call, so assertNotSame below proves the two
        // calls opened separate dialogs.
        Dialog adMob = ShadowDialog.getLatestDialog();
        activity.showFbInterstitial();
        Dialog fb = ShadowDialog.getLatestDialog();
        assertTrue(adMob.isShowing());
        assertTrue(fb.isShowing());
        assertNotSame(adMob, fb);
    }
}
