/*
 * Lists upstream-process articles as cards and opens the full article when one is tapped. Each
 * card shows the title and the article content rendered from HTML. A tap copies the row's id,
 * title, raw content, date, banner image and references into extras for DetailArtikelActivity, so
 * the detail screen is handed the row's data directly.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.ArtikelProsesHuluModel;
import id.brivato.algokopi.view.DetailArtikelActivity;

import java.util.ArrayList;
import java.util.List;

import static android.content.ContentValues.TAG;

public class ListArtikelHuluAdapter extends RecyclerView.Adapter<ListArtikelHuluAdapter.ViewHolder> {
    private Context context;
    private List<ArtikelProsesHuluModel> artikelProsesHuluModels;
    private int rowLayout;
    private View view;

    /**
     * Keeps the caller's list reference, and every bind and count reads from it, so it has to be
     * non-null when the RecyclerView first lays out.
     */
    public ListArtikelHuluAdapter(ArrayList<ArtikelProsesHuluModel> artikelProsesHuluModelList, int rowLayout, Context context) {
        this.artikelProsesHuluModels = artikelProsesHuluModelList;
        this.rowLayout = rowLayout;
        this.context = context;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitleCategory;
        TextView txtSlugCategory;

        /**
         * Finds both text views once per card and selects the slug view so a marquee set in its
         * layout can scroll.
         */
        public ViewHolder(View view) {
            super(view);
            txtTitleCategory = view.findViewById(R.id.txt_category_title);
            txtSlugCategory = view.findViewById(R.id.txt_category_slug);
            txtSlugCategory.setSelected(true);
        }
    }

    @Override
    public ListArtikelHuluAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_about_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListArtikelHuluAdapter.ViewHolder holder, final int position) {
        Log.d(TAG, "logResponse: " + artikelProsesHuluModels.get(position).getTitle());
        holder.txtTitleCategory.setText(artikelProsesHuluModels.get(position).getTitle());
        // Content is parsed as HTML so markup in it shows as styled text rather than raw tags.
        holder.txtSlugCategory.setText(Html.fromHtml(artikelProsesHuluModels.get(position).getContent()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw content string goes in the extra, not the parsed Spanned shown on the
                // card, so the detail screen gets the original HTML.
                Intent intent = new Intent(view.getContext(), DetailArtikelActivity.class);
                intent.putExtra("id", artikelProsesHuluModels.get(position).getId());
                intent.putExtra("title", artikelProsesHuluModels.get(position).getTitle());
                intent.putExtra("content", artikelProsesHuluModels.get(position).getContent());
                intent.putExtra("date", artikelProsesHuluModels.get(position).getDate());
                intent.putExtra("image_banner", artikelProsesHuluModels.get(position).getImageBanner());
                intent.putExtra("referensi", artikelProsesHuluModels.get(position).getReferensi());
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return artikelProsesHuluModels.size();
    }

}
