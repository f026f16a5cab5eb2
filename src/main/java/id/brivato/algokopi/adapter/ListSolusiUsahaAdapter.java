/*
 * Lists business offers as cards with a name, a description and a picture, and opens
 * DetailSolusiUsahaActivity for a tapped card. onBindViewHolder fills the card from the model at
 * the given index and attaches a listener. At tap time the listener copies five model fields into
 * Intent extras, which the detail screen reads back by their string keys. Pictures come from the
 * model's image URL through Picasso.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.SolusiUsahaModel;
import id.brivato.algokopi.view.DetailSolusiUsahaActivity;

import java.util.List;

public class ListSolusiUsahaAdapter extends RecyclerView.Adapter<ListSolusiUsahaAdapter.ViewHolder> {

    private List<SolusiUsahaModel> solusiUsahaModels;

    private int rowLayout;
    private Context context;

    private View view;

    /**
     * The list is kept by reference, and getItemCount and every bind read it directly. Changes to
     * it must therefore be followed by a notify call on this adapter.
     */
    public ListSolusiUsahaAdapter(List<SolusiUsahaModel> solusiUsahaModels) {
        this.solusiUsahaModels = solusiUsahaModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_solusi_usaha, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.txtTitleCategory.setText(solusiUsahaModels.get(position).getNamaUsaha());
        // The second text view receives the description, not the franchise value.
        holder.txtSlug.setText(solusiUsahaModels.get(position).getDeskripsi());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's own Context starts the activity. The keys "title", "deskripsi",
                // "franchise", "image" and "whatsapp" must match what DetailSolusiUsahaActivity
                // reads.
                Intent intent = new Intent(holder.itemView.getContext(), DetailSolusiUsahaActivity.class);
                intent.putExtra("title", solusiUsahaModels.get(position).getNamaUsaha());
                intent.putExtra("deskripsi", solusiUsahaModels.get(position).getDeskripsi());
                intent.putExtra("franchise", solusiUsahaModels.get(position).getFranchise());
                intent.putExtra("image", solusiUsahaModels.get(position).getImageUrl());
                intent.putExtra("whatsapp", solusiUsahaModels.get(position).getWhatsapp());
                holder.itemView.getContext().startActivity(intent);
            }
        });

        // The same image URL that goes into the "image" extra is loaded here, with
        // logoak_barublack shown when the load fails.
        Uri uri = Uri.parse(solusiUsahaModels.get(position).getImageUrl());
        Picasso.with(view.getContext()).load(uri)
                .error(R.drawable.logoak_barublack)
                .into(holder.imageViewUsaha);
    }

    @Override
    public int getItemCount() {
        return solusiUsahaModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Initializers run after super(itemView) assigns itemView, so each lookup searches the
         * inflated card_solusi_usaha row.
         */
        TextView txtTitleCategory = itemView.findViewById(R.id.txt_title_solusi_usaha);
        TextView txtSlug = itemView.findViewById(R.id.txt_frechise_solusi_usaha);
        ImageView imageViewUsaha = itemView.findViewById(R.id.thumbnail_solusi_usaha);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
