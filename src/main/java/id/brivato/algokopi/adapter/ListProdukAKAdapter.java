/*
 * Shows ProductAKModel items as product cards with a name, an HTML-rendered price and an image
 * loaded by Picasso. A tap builds a messaging link from the product's phone number and its
 * url-encoded name, then hands it to ACTION_VIEW so the system picks which app opens it. Both the
 * image load and the tap use the context stored at construction, not the row's own context.
 */
package id.brivato.algokopi.adapter;

import static android.content.ContentValues.TAG;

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
import id.brivato.algokopi.model.ProductAKModel;

import java.util.ArrayList;
import java.util.List;

public class ListProdukAKAdapter extends RecyclerView.Adapter<ListProdukAKAdapter.ViewHolder>{
    private List<ProductAKModel> productAKModels;
    private int rowLayout;
    /**
     * The context is public, and it is the one used both for Picasso and for starting the link
     * activity.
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
    public ListProdukAKAdapter(ArrayList<ProductAKModel> productAKModels, int rowLayout, Context context) {
        this.productAKModels = productAKModels;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    @Override
    public ListProdukAKAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Rows always use card_product_ak; attachToRoot is false because RecyclerView attaches the
        // row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_product_ak, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListProdukAKAdapter.ViewHolder holder, final int position) {
        holder.txtTitleProduct.setText(productAKModels.get(position).getJudul());
        // The price goes through Html.fromHtml so tags in it are rendered rather than shown as
        // text.
        holder.txtHargaProduct.setText(Html.fromHtml(productAKModels.get(position).getHarga()));

        String imgUrl = productAKModels.get(position).getImage();
        // Uri.parse does not accept a null image url, so a missing one is parsed as empty, which
        // fails to load and shows Picasso's error drawable.
        Uri uri = Uri.parse(imgUrl == null ? "" : imgUrl);
        // Picasso's into() cancels any earlier request on the same ImageView, so a recycled card
        // does not end up showing the previous product's image.
        Picasso.with(context).load(uri).error(R.drawable.logoak_barublack).into(holder.imgProduct);

        Log.d(TAG, "onBindViewHolder: "+productAKModels.get(position).getWhatsapp());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product name is encoded into the url, so spaces or & in it keep to the text;
                // the fixed text is already percent-encoded, for example %20 for a space and %27
                // for an apostrophe.
                String whatsapp = "https://api.whatsapp.com/send?phone=" + productAKModels.get(position).getWhatsapp() + "&text=[Support By AlgoritmaKopi]%20Assalamu%27alaikum%20,%20Mau%20pesan%20 "+ Uri.encode(productAKModels.get(position).getJudul())+" %20dong..";

                // ACTION_VIEW on an https uri lets the system choose between a browser and any app
                // that claims that link.
                Intent intent = new Intent(Intent.ACTION_VIEW );
                intent.setData(Uri.parse(whatsapp));

                ListProdukAKAdapter.this.context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productAKModels.size();
    }
}
