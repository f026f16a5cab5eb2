/*
 * Shows a searchable list of coffee dictionary entries. The adapter keeps the full list and a
 * filtered view of it, and the RecyclerView reads only the filtered one. getFilter matches titles
 * case-insensitively in performFiltering, which android.widget.Filter runs on a worker thread, and
 * publishResults swaps in the filtered list and redraws. Tapping an entry opens
 * DetailKamusKopiActivity with its id, title, description and image.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.KamusKopi;
import id.brivato.algokopi.model.KamusKopiModel;
import id.brivato.algokopi.view.DetailKamusKopiActivity;

import java.util.ArrayList;
import java.util.List;

public class KamusKopiAdapter extends RecyclerView.Adapter<KamusKopiAdapter.MyViewHolder> implements Filterable {
    private KamusKopiAdapterListener listener;

    private Context context;
    /**
     * Full source list; every filter pass reads from it, so clearing the query brings back every
     * entry.
     */
    private List<KamusKopiModel> kamusList;
    /**
     * The list the RecyclerView shows. It starts as the same object as kamusList, and each filter
     * pass replaces it rather than editing it.
     */
    private List<KamusKopiModel> kamusListFiltered;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, phone;
        public ImageView thumbnail;

        public MyViewHolder(View view){
            super(view);
            name = view.findViewById(R.id.txt_category_title);

        }
    }
    public KamusKopiAdapter(List<KamusKopiModel> kamusList){
        this.kamusList = kamusList;
        // Sharing one list at the start means the unfiltered view needs no copy.
        this.kamusListFiltered = kamusList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_kamus_kopi, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position){
        // The position indexes the filtered list, matching what getItemCount reports.
        final KamusKopiModel kamusKopi = kamusListFiltered.get(position);
        holder.name.setText(kamusKopi.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the tapped entry.
                Intent i = new Intent(v.getContext(), DetailKamusKopiActivity.class);
                i.putExtra("id", kamusKopi.getId());
                i.putExtra("title", kamusKopi.getTitle());
                i.putExtra("description", kamusKopi.getDescription());
                i.putExtra("image", kamusKopi.getImage());
                v.getContext().startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return kamusListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // kamusListFiltered is assigned only in publishResults, on the UI thread.
                FilterResults filterResults = new FilterResults();
                // An empty query returns the full list itself rather than a copy.
                if (charString.isEmpty()) {
                    filterResults.values = kamusList;
                } else {
                    ArrayList<KamusKopiModel> filteredList = new ArrayList<>();
                    for (KamusKopiModel row : kamusList) {

                        // title match, ignoring case
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    filterResults.values = filteredList;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // notifyDataSetChanged redraws every row, since a filter pass can shrink or grow
                // the list to any size.
                kamusListFiltered = (ArrayList<KamusKopiModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Selection callback declared for hosts; it takes a KamusKopi rather than the KamusKopiModel
     * the list holds.
     */
    public interface KamusKopiAdapterListener {
        void onKamusKopiSelected(KamusKopi kamusKopi);
    }
}
