/*
 * Shows event articles as cards with a title, an HTML-rendered event date and a banner image, and
 * opens DetailArtikelActivity with the article's fields when a card is tapped. Each bind logs the
 * title, fills the card and starts a Picasso load with the Context passed to the constructor. It
 * also attaches a listener that reads the model again at click time, using the position captured
 * during that bind.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.ArtikelArtikelModel;
import id.brivato.algokopi.view.DetailArtikelActivity;

import java.util.List;

public class ListTop5EventAdapter extends RecyclerView.Adapter<ListTop5EventAdapter.ViewHolder> {
    /**
     * Tag used by both Log.d calls in this adapter.
     */
    private static final String TAG = "ContentValues";

    private List<ArtikelArtikelModel> artikelModels;
    private View view;

    private int rowLayout;
    private Context context;

    /**
     * The Context given here is the one Picasso loads banners with, so it must stay usable for as
     * long as rows are bound.
     */
    public ListTop5EventAdapter(List<ArtikelArtikelModel> artikelModels, int rowLayout, Context context){
        this.artikelModels = artikelModels;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always inflates card_top5_event; attachToRoot is false because RecyclerView adds the row
        // itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_top5_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        Log.d(TAG, "logResponse: "+ artikelModels.get(position).getTitle());

        holder.txtTitleCategory.setText(artikelModels.get(position).getTitle());
        String displayDate = artikelModels.get(position).getEventDate();
        // Html.fromHtml turns markup in the date string into styled text, so "<b>Sat</b>" is shown
        // as a bold "Sat" rather than with literal tags.
        holder.txtSlugCategory.setText(Html.fromHtml(displayDate));

        Uri uri = Uri.parse(artikelModels.get(position).getImageBanner());
        // Picasso loads the banner asynchronously into imgThumbnail and falls back to
        // logoak_barublack on failure.
        Picasso.with(context).load(uri)
                .error(R.drawable.logoak_barublack)
                .into(holder.imgThumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Logs the article's maps link before the Intent is built.
                Log.d(TAG, "kodeArticel: "+ artikelModels.get(position).getLinkMaps());
                Intent intent = new Intent(view.getContext(), DetailArtikelActivity.class);
                // Each extra is read from the model when the tap happens. The key spellings, such
                // as "kodeArticel" and "image_banner", must match what DetailArtikelActivity
                // reads.
                intent.putExtra("id", artikelModels.get(position).getId());
                intent.putExtra("title", artikelModels.get(position).getTitle());
                intent.putExtra("content",artikelModels.get(position).getContent());
                intent.putExtra("date", artikelModels.get(position).getEventDate());
                intent.putExtra("image_banner", artikelModels.get(position).getImageBanner());
                intent.putExtra("referensi", artikelModels.get(position).getReferensi());
                intent.putExtra("kodeArticel", artikelModels.get(position).getKodeArtikel());
                intent.putExtra("instagram", artikelModels.get(position).getKodeArtikel());
                intent.putExtra("maps_link", artikelModels.get(position).getKodeArtikel());
                intent.putExtra("contact", artikelModels.get(position).getContactPerson());
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size of the list passed to the constructor, read on each call, so items added to
        // that list count once the adapter is notified.
        return artikelModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Initializers run after super(itemView) has set itemView, so these lookups see the
         * inflated event card.
         */
        TextView txtTitleCategory = itemView.findViewById(R.id.txt_title);
        TextView txtSlugCategory = itemView.findViewById(R.id.txt_date);
        ImageView imgThumbnail = itemView.findViewById(R.id.thumbnail_event);


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
