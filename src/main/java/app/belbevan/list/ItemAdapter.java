package app.belbevan.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.selronor.belbevan.R;

import java.util.List;

import model.VerseItem;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    /**
     * The context is cast to MainActivity in PlayClickListener, so it must be a MainActivity or
     * clicks throw ClassCastException.
     */
    public Context context;
    /**
     * The list is kept by reference, not copied, so later changes to it show up in getItemCount
     * and binding.
     */
    public List<VerseItem> items;
    /**
     * These are static, so every adapter instance shares one selection and the last click wins.
     */
    public static String selectedTitle;
    public static String selectedSubtitle;

    @Override
    public int getItemCount() {
        return items.size();
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView thumbView;
        public CardView cardView;

        public ItemViewHolder(View v) {

            super(v);
            titleView = v.findViewById(R.id.tvTitle);
            thumbView = v.findViewById(R.id.ivThumb);
            cardView =  v.findViewById(R.id.cvMain);
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public ItemAdapter(Context context,List<VerseItem> items) {
        this.items = items;
        this.context = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_row, parent, false);

        return new ItemAdapter.ItemViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        final VerseItem item = items.get(position);

        holder.titleView.setText(item.getTitle());

        Picasso.with(context).load(item.thumbnail).placeholder(R.mipmap.ic_launcher).into(holder.thumbView);

        // The position is captured at bind time, so the listener must be recreated on every bind
        // or clicks would select a stale row after items move.
        holder.cardView.setOnClickListener(new PlayClickListener(this,position));
    }
}
