/*
 * Shows brewing-method cards with a name and a count, and reports a tap by posting an event
 * instead of navigating. The card's id is sent as a MessageEvent on the default EventBus, so
 * whichever subscriber is registered decides what happens. The adapter itself starts no screen.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.Utils.MessageEvent;
import id.brivato.algokopi.model.ListAlatSeduhModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ListJenisAlatSeduhAdapter extends RecyclerView.Adapter<ListJenisAlatSeduhAdapter.ViewHolder> {
    private Context context;
    private List<ListAlatSeduhModel> listAlatSeduhModels;
    private int rowLayout;
    private View view;

    /**
     * Keeps the caller's list reference; the RecyclerView sees changes to it only after being
     * notified.
     */
    public ListJenisAlatSeduhAdapter(List<ListAlatSeduhModel> listAlatSeduhModels, int rowLayout, Context context) {
        this.listAlatSeduhModels = listAlatSeduhModels;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        TextView txtCount;
        View viewJenisSeduhan;

        public ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txt_title_metode);
            txtCount = view.findViewById(R.id.txt_counter_metode);
            // The click listener goes on this inner card view rather than on the row root.
            viewJenisSeduhan = view.findViewById(R.id.card_metode);
        }
    }

    @Override
    public ListJenisAlatSeduhAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_jenis_metode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListJenisAlatSeduhAdapter.ViewHolder holder, final int position) {
        holder.txtTitle.setText(listAlatSeduhModels.get(position).getNamaMetode());
        // The count is turned into a String first, because TextView.setText(int) would treat an
        // int as a string resource id.
        holder.txtCount.setText(String.valueOf(listAlatSeduhModels.get(position).getCountMetode()));

        holder.viewJenisSeduhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is sent as text, so for example id 5 is posted as "5".
                EventBus.getDefault().post(new MessageEvent(String.valueOf(listAlatSeduhModels.get(position).getId())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return listAlatSeduhModels.size();
    }
}
