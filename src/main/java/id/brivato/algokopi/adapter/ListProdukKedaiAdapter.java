/*
 * Shows ListProductKedaiModel items using the same card_product_ak layout and view ids as the AK
 * product list. Each card has a name, an HTML-rendered price and a Picasso image with the same
 * fallback drawable. A tap opens the item's whatsapp value as a link through ACTION_VIEW. Unlike
 * the AK list, it uses the stored value whole instead of building a url from a phone number. A
 * missing link and a failed launch show the same short toast.
 */
package id.brivato.algokopi.adapter;

import android.content.ActivityNotFoundException;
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
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.ListProductKedaiModel;

import java.util.ArrayList;
import java.util.List;

public class ListProdukKedaiAdapter extends RecyclerView.Adapter<ListProdukKedaiAdapter.ViewHolder>{
    private List<ListProductKedaiModel> listProductKedaiModels;
    private int rowLayout;
    /**
     * This public context is used for Picasso, the toasts and startActivity.
     */
    public Context context;
    private View view;

    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView txtTitleProduct;
        TextView txtHargaProduct;
        ImageView imgProduct;

        public ViewHolder(View view) {
            super(view);
            txtTitleProduct = itemView.findViewById(R.id.txt_nama_product);
            txtHargaProduct = itemView.findViewById(R.id.txt_harga_product);
            imgProduct = itemView.findViewById(R.id.thumbnail_product);
        }
    }
    public ListProdukKedaiAdapter(ArrayList<ListProductKedaiModel> listProductKedaiModels, int rowLayout, Context context) {
        this.listProductKedaiModels = listProductKedaiModels;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    @Override
    public ListProdukKedaiAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_product_ak, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListProdukKedaiAdapter.ViewHolder holder, final int position) {
        holder.txtTitleProduct.setText(listProductKedaiModels.get(position).getJudul());
        holder.txtHargaProduct.setText(Html.fromHtml(listProductKedaiModels.get(position).getHarga()));

        String imgUrl = listProductKedaiModels.get(position).getImage();
        // A missing image url parses as empty, which fails to load and shows the fallback drawable.
        Uri uri = Uri.parse(imgUrl == null ? "" : imgUrl);
        // into() replaces any pending load on this ImageView, so a recycled card shows this item's
        // image or the fallback, never a late image from its previous item.
        Picasso.with(context).load(uri).error(R.drawable.logoak_barublack).into(holder.imgProduct);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String whatsapp = listProductKedaiModels.get(position).getWhatsapp();
                // This check comes before parsing because Uri.parse rejects null, and an empty
                // string is stopped here too instead of being opened.
                if (whatsapp == null || whatsapp.isEmpty()) {
                    Toast.makeText(context, "Link Tidak Ditemukan :(", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW );
                // The stored value is parsed as it stands, with no text or prefix added.
                intent.setData(Uri.parse(whatsapp));

                // A link that no app can open is reported instead of thrown.
                try {
                    ListProdukKedaiAdapter.this.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Link Tidak Ditemukan :(", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listProductKedaiModels.size();
    }
}
