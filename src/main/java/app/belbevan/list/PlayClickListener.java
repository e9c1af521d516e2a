/*
 * Handles a tap on a list card by saving the tapped item's title and subtitle in ItemAdapter's
 * static fields, which every adapter shares, then opening PlayActivity and sometimes showing ads.
 * ItemAdapter creates one listener per bound row.
 */
package app.belbevan.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selronor.belbevan.activity.MainActivity;
import com.selronor.belbevan.activity.PlayActivity;

import java.util.Random;

public class PlayClickListener implements View.OnClickListener {

    /**
     * Fixed when the row is bound; the item itself is read from the adapter's list only at click
     * time.
     */
    public final int position;
    public final ItemAdapter adapter;

    @Override
    public void onClick(View view) {
        final int randomNumber = new Random().nextInt(2);
        this.adapter.selectedTitle = this.adapter.items.get(this.position).title;
        this.adapter.selectedSubtitle = this.adapter.items.get(this.position).subtitle;
        // The ad calls below cast this same context, so it must be a MainActivity.
        Context context = adapter.context;
        context.startActivity(new Intent(context, PlayActivity.class));
        // Interstitial ads are shown on about half of the clicks
        if(randomNumber == 0) {
            ((MainActivity) adapter.context).showAdMobInterstitial();
            ((MainActivity) adapter.context).showFbInterstitial();
        }
    }

    public PlayClickListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
