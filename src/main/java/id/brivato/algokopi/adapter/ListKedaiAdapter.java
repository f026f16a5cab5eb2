/*
 * Lists coffee shops as cards with name, address and logo, and opens a detail screen for a tapped
 * shop. Binding reads the shop list passed to the constructor. The logo is loaded by Picasso from
 * the shop's logo link, with logoak_barublack shown when loading fails. A tap copies the shop's
 * id, name, address, logo link and five contact or location links into extras for
 * DetailListKedaiActivity.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.ListKedaiModel;
import id.brivato.algokopi.view.DetailListKedaiActivity;

import java.util.List;

public class ListKedaiAdapter extends RecyclerView.Adapter<ListKedaiAdapter.ViewHolder> {
    private Context context;
    private List<ListKedaiModel> ListKedaiModels;
    private int rowLayout;
    private View view;

    /**
     * Keeps the caller's list reference; later changes to it show only after the RecyclerView is
     * notified.
     */
    public ListKedaiAdapter(List<ListKedaiModel> ListKedaiModelLists, int rowLayout, Context context) {
        this.ListKedaiModels = ListKedaiModelLists;
        this.rowLayout = rowLayout;
        this.context = context;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitleCategory;
        TextView txtSlugCategory;
        ImageView imgThumbnail;

        /**
         * Finds the three views once per card and selects the address view so a marquee set in its
         * layout can scroll.
         */
        public ViewHolder(View view) {
            super(view);
            txtTitleCategory = view.findViewById(R.id.txt_list_kedai_title);
            txtSlugCategory = view.findViewById(R.id.txt_list_kedai_alamat);
            imgThumbnail = view.findViewById(R.id.thumbnail_list_kedai);
            txtSlugCategory.setSelected(true);
        }
    }

    @Override
    public ListKedaiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_list_kedai, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListKedaiAdapter.ViewHolder holder, final int position) {
        holder.txtTitleCategory.setText(ListKedaiModels.get(position).getNama());
        // The address is parsed as HTML so markup in it renders as formatting.
        holder.txtSlugCategory.setText(Html.fromHtml(ListKedaiModels.get(position).getAlamat()));

        // The logo link is parsed as is, and Picasso's error drawable replaces it when loading
        // fails.
        Uri uri = Uri.parse(ListKedaiModels.get(position).getImageLogo());
        Picasso.with(context).load(uri).error(R.drawable.logoak_barublack).into(holder.imgThumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extra keys differ from the getter names (link_fb, link_ig, link_wa, link_toped,
                // link_maps), so any reader of these extras needs these exact keys.
                Intent intent = new Intent(view.getContext(), DetailListKedaiActivity.class);
                intent.putExtra("id", ListKedaiModels.get(position).getId());
                intent.putExtra("nama",  ListKedaiModels.get(position).getNama());
                intent.putExtra("alamat",  ListKedaiModels.get(position).getAlamat());
                intent.putExtra("image_logo",  ListKedaiModels.get(position).getImageLogo());
                intent.putExtra("link_fb",  ListKedaiModels.get(position).getFacebook());
                intent.putExtra("link_ig",  ListKedaiModels.get(position).getIg());
                intent.putExtra("link_wa",  ListKedaiModels.get(position).getWhatsapp());
                intent.putExtra("link_toped",  ListKedaiModels.get(position).getTokopedia());
                intent.putExtra("link_maps",  ListKedaiModels.get(position).getMaps());
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListKedaiModels.size();
    }

}
