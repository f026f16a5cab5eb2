/*
 * Binds each RegionalModel to a card that shows its name and shop count, and turns a tap on that
 * card into an EventBus broadcast of the region's id. RecyclerView calls onCreateViewHolder to
 * inflate a card and then onBindViewHolder to fill it for a list index. The constructor keeps the
 * caller's list by reference, so its current size is the item count.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.Utils.MessageEvent;
import id.brivato.algokopi.model.RegionalModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ListRegionalAdapter extends RecyclerView.Adapter<ListRegionalAdapter.ViewHolder> {
    private List<RegionalModel> listRegionalModels;
    private View view;

    private int rowLayout;
    private Context context;

    public ListRegionalAdapter(List<RegionalModel> listRegionalModels, int rowLayout, Context context){
        this.listRegionalModels = listRegionalModels;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the inflated row is
        // also stored in the view field.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_jenis_regional, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.txtTitle.setText(listRegionalModels.get(position).getNama());
        holder.txtCount.setText(String.valueOf(listRegionalModels.get(position).getCountKedai()));
        holder.viewJenisSeduhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Broadcast the selected region id to subscribers
                EventBus.clearCaches();
                // The id is sent as its decimal string, so an id of 7 posts "7". The clearCaches
                // call just before it resets EventBus's static lookup caches on every tap.
                EventBus.getDefault().post(new MessageEvent(String.valueOf(listRegionalModels.get(position).getId())));
            }
        });

    }

    @Override
    public int getItemCount() {
        return listRegionalModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView) has assigned itemView, so these lookups
         * search the freshly inflated card.
         */
        TextView txtTitle = itemView.findViewById(R.id.txt_title_regional);
        TextView txtCount = itemView.findViewById(R.id.txt_counter_regional);
        View viewJenisSeduhan = itemView.findViewById(R.id.card_regional);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
