/*
 * Shows coffee-dictionary entries in a RecyclerView with a title search. The adapter keeps two
 * list references: the full list from the constructor and the list being shown, which start as the
 * same object. getFilter builds a Filter whose results replace only the shown list. getItemCount
 * and onBindViewHolder both read that shown list, so positions refer to the current filter result.
 * Tapping an entry opens DetailSolusiUsahaActivity with its id, title, description and image as
 * extras.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.KamusKopiModel;
import id.brivato.algokopi.model.PodcastModel;
import id.brivato.algokopi.view.DetailSolusiUsahaActivity;
import id.brivato.algokopi.view.KamusKopiActivity;

import java.util.ArrayList;
import java.util.List;

public class ListKamusKopiAdapter extends RecyclerView.Adapter<ListKamusKopiAdapter.ViewHolder> {
    private Context context;
    /**
     * Full, unfiltered entries; the filter searches this list and does not change it.
     */
    private List<KamusKopiModel> KamusKopiList;
    /**
     * Entries currently shown; it starts as the same list object as KamusKopiList and is swapped
     * by publishResults.
     */
    private List<KamusKopiModel> KamusKopiListFiltered;
    private int rowLayout;
    private View view;
    private KamusKopiAdapterListener listener;

    public ListKamusKopiAdapter(KamusKopiActivity kamusKopiActivity, ArrayList<PodcastModel> podcastModels) {
    }

    /**
     * Both list fields point at the caller's list until the first filter result arrives.
     */
    public ListKamusKopiAdapter(Context context, List<KamusKopiModel> KamusKopiList, KamusKopiAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.KamusKopiList = KamusKopiList;
        this.KamusKopiListFiltered = KamusKopiList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitleCategory;
        TextView txtSlugCategory;
        ImageView imgIconCategory;

        public ViewHolder(View view) {
            super(view);
            imgIconCategory = view.findViewById(R.id.thumbnail_category);
            txtTitleCategory = view.findViewById(R.id.txt_category_title);
            txtSlugCategory = view.findViewById(R.id.txt_category_slug);
            txtSlugCategory.setSelected(true);
        }
    }

    @Override
    public ListKamusKopiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_kamus_kopi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListKamusKopiAdapter.ViewHolder holder, final int position) {
        // Reads the shown list, so after filtering position 0 is the first match, not the first
        // entry overall.
        final KamusKopiModel kamusKopi = KamusKopiListFiltered.get(position);

        holder.txtTitleCategory.setText(kamusKopi.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured entry object, not the position, supplies the extras.
                Intent intent = new Intent(holder.itemView.getContext(), DetailSolusiUsahaActivity.class);
                intent.putExtra("id", kamusKopi.getId());
                intent.putExtra("title", kamusKopi.getTitle());
                intent.putExtra("description", kamusKopi.getDescription());
                intent.putExtra("image", kamusKopi.getImage());
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so an empty search result gives zero rows.
        return KamusKopiListFiltered.size();
    }


    public interface KamusKopiAdapterListener {
        void onKamusKopiSelected(KamusKopiModel contact);
    }

    /**
     * A new Filter is created per call; publishResults replaces KamusKopiListFiltered on the UI
     * thread rather than editing either list.
     */
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs off the UI thread, so it only builds a result and leaves
                // both fields alone.
                String charString = charSequence.toString();
                FilterResults filterResults = new FilterResults();
                // An empty query restores the full list instead of testing every title.
                if (charString.isEmpty()) {
                    filterResults.values = KamusKopiList;
                } else {
                    List<KamusKopiModel> filteredList = new ArrayList<>();
                    // Titles are checked in list order, so matches keep their original order. For
                    // example, query "ARA" lowers to "ara", which is found in "arabika", so an
                    // entry titled "Arabika" is kept.
                    for (KamusKopiModel row : KamusKopiList) {

                        // match on the title, case-insensitive
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase()) || row.getTitle().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }

                    filterResults.values = filteredList;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                KamusKopiListFiltered = (ArrayList<KamusKopiModel>) filterResults.values;
                // Rebinds every visible row against the newly shown list.
                notifyDataSetChanged();
            }
        };
    }
}
