/*
 * Supplies product cards to an AdapterView such as a grid, through BaseAdapter. getView builds
 * each card from the product list and loads the thumbnail through Picasso, with a fallback
 * drawable when loading fails. Tapping a card opens a WhatsApp send link addressed to the
 * product's number, with a prefilled order message naming the product.
 */
package id.brivato.algokopi.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.ProductAKModel;

import java.util.List;

import static android.content.ContentValues.TAG;

public class ListGridProdukAKAdapter extends BaseAdapter {
    public Context context;
    private List<ProductAKModel> productAKModels;
    private int rowLayout;
    LayoutInflater inflater;
    private View view;

    /**
     * Creates the inflater once from the given context so getView can reuse it for every card.
     */
    public ListGridProdukAKAdapter(Context context, List<ProductAKModel> productAKModel) {
        this.productAKModels = productAKModel;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return productAKModels.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new card and binds row i into it; the view argument passed in is
        // replaced, not filled.
        view = inflater.inflate(R.layout.card_product_ak, null);

        TextView txtNamaProduct = view.findViewById(R.id.txt_nama_product);
        TextView txtHargaProduct = view.findViewById(R.id.txt_harga_product);

        ImageView imgThumbnailProduct = view.findViewById(R.id.thumbnail_product);

        txtNamaProduct.setText(productAKModels.get(i).getJudul());
        // The price is parsed as HTML, so markup in the price string renders as formatting.
        txtHargaProduct.setText(Html.fromHtml(productAKModels.get(i).getHarga()));

        // A null image link becomes an empty string so Uri.parse is not handed null; a failed load
        // shows logoak_barublack instead.
        Uri uri = Uri.parse(productAKModels.get(i).getImage() == null ? "" : productAKModels.get(i).getImage());
        Picasso.with(context).load(uri).error(R.drawable.logoak_barublack).into(imgThumbnailProduct);

        Log.d(TAG, "onBindViewHolder: "+ productAKModels.get(i).getWhatsapp());


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product name is encoded, so spaces or '&' in it stay in the text.
                String url = "https://api.whatsapp.com/send?phone=" + productAKModels.get(i).getWhatsapp() + "&text=[Support By AlgoritmaKopi]%20Assalamu%27alaikum%20,%20Mau%20pesan%20 " + Uri.encode(productAKModels.get(i).getJudul()) + " %20dong..";
                // ACTION_VIEW with the https link lets the system hand it to an app that handles
                // it, such as a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
        });
        return view;
    }

}
