/*
 * Shows a list of articles as RecyclerView cards and opens the detail screen for the one tapped.
 * onCreateViewHolder inflates a card_about_activity card, and the ViewHolder looks up its image
 * and two text views once. onBindViewHolder then fills those views from the list given to the
 * constructor, at the row's position. Each card shows the title, the date rendered from HTML, and
 * a banner image loaded with Picasso. A tap sends the article's fields to DetailArtikelActivity as
 * intent extras.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import id.brivato.algokopi.model.ArtikelSejarahModel;
import id.brivato.algokopi.view.AboutCoffeeActivity;
import id.brivato.algokopi.view.DetailArtikelActivity;

import java.util.ArrayList;
import java.util.List;

public class ListartikelAdapter extends RecyclerView.Adapter<ListartikelAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference and read on every bind and by getItemCount, so changes to that
     * same list object are seen on later binds.
     */
    private List<ArtikelArtikelModel> artikelModels;
    private int rowLayout;
    /**
     * This is overwritten by each onCreateViewHolder call, so it only holds the most recently
     * inflated card.
     */
    private View view;


    /**
     * The context is what Picasso loads images with in onBindViewHolder.
     */
    public ListartikelAdapter(List<ArtikelArtikelModel> artikelModels, int rowLayout, Context context) {
        this.artikelModels = artikelModels;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    public ListartikelAdapter(AboutCoffeeActivity aboutCoffeeActivity, ArrayList<ArtikelSejarahModel> listCoffee) {
    }

    //Inflate layout for list items
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card the parent's layout params,
        // while leaving the RecyclerView to attach it.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_about_activity,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.d("ContentValues", "logResponse: " + artikelModels.get(position).getTitle());
        holder.txtTitleCategory.setText(artikelModels.get(position).getTitle());
        // The date string is parsed as HTML, so tags or entities in it show as styled text rather
        // than as raw markup.
        holder.txtSlugCategory.setText(Html.fromHtml(artikelModels.get(position).getDate()));

        Uri url = Uri.parse(artikelModels.get(position).getImageBanner());
        // If the banner fails to load, the logoak_barublack drawable is shown instead.
        Picasso.with(context).load(url)
                .error(R.drawable.logoak_barublack)
                .into(holder.imgIconCategory);

        // The listener uses the position captured when this row was bound, and binding the row
        // again replaces the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each extra uses a fixed string key, and the receiving activity must read the
                // same keys to get the values.
                Intent intent = new Intent(view.getContext(), DetailArtikelActivity.class);
                intent.putExtra("id",artikelModels.get(position).getId());
                intent.putExtra("title",artikelModels.get(position).getTitle());
                intent.putExtra("content",artikelModels.get(position).getContent());
                intent.putExtra("date",artikelModels.get(position).getDate());
                intent.putExtra("image_banner",artikelModels.get(position).getImageBanner());
                intent.putExtra("referensi",artikelModels.get(position).getReferensi());

                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return artikelModels.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIconCategory;
        TextView txtTitleCategory,txtSlugCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            imgIconCategory = itemView.findViewById(R.id.thumbnail_category);
            txtTitleCategory = itemView.findViewById(R.id.txt_category_title);
            txtSlugCategory = itemView.findViewById(R.id.txt_category_slug);
            // A TextView's marquee only scrolls while the view is selected, so this lets a marquee
            // set in the layout scroll without focus.
            txtSlugCategory.setSelected(true);
        }
    }

}
