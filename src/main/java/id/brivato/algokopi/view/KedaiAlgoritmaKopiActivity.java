/*
 * Shows a shop's profile and its product grid, loading each from a Retrofit service built from
 * ApiService. onCreate binds the views with ButterKnife, then starts two independent asynchronous
 * requests: getDataKedai for the profile and getProductKedai for shop id 1. Each request has its
 * own spinner and content view pair, which its callback swaps when a response arrives. The profile
 * callback fills the name, address and description and wires the store, social and chat buttons to
 * open links from the same profile entry. The product callback turns each result into a
 * ProductAKModel for the grid adapter.
 */
package id.brivato.algokopi.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.brivato.algokopi.R;
import id.brivato.algokopi.adapter.ListGridProdukAKAdapter;
import id.brivato.algokopi.model.ProductAKModel;
import id.brivato.algokopi.network.ApiService;
import id.brivato.algokopi.network.RequestInterfaceApi;
import id.brivato.algokopi.response.ResponseProductKedai.ResponseProductKedai;
import id.brivato.algokopi.response.ResponseProfileAK.ResponseProfileAK;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.ContentValues.TAG;

/**
 * Logging uses TAG from the static import of android.content.ContentValues, so messages carry that
 * class's tag rather than this activity's name.
 */
public class KedaiAlgoritmaKopiActivity extends AppCompatActivity {

    /**
     * Filled by the getProductKedai callback and then handed as a whole to the grid adapter.
     */
    private ArrayList<ProductAKModel> productAKModelArrayList;
    private ProductAKModel productAKModel;
    Context context;


    @BindView(R.id.btn_toped)
    View btnToped;

    @BindView(R.id.btn_ig)
    View btnIG;

    @BindView(R.id.btn_fb)
    View btnFB;

    @BindView(R.id.recycler_view_product_ak)
    GridView gridView;

    @BindView(R.id.txt_deskripsi_kedai)
    TextView txtDeskripsi;

    @BindView(R.id.txt_nama_kedai)
    TextView txtNamaKedai;

    @BindView(R.id.txt_alamat_kedai)
    TextView txtAlamatKedai;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.loading_profile)
    View progressBarProfileAK;

    @BindView(R.id.view_profile)
    View viewProfileAK;

    @BindView(R.id.progressbar_product_ak)
    View progressBarProductAK;

    @BindView(R.id.view_product_ak)
    View viewProductAK;

    @BindView(R.id.btn_back)
    ImageView btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kedai_algoritma_kopi);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // bind must follow setContentView, because it looks the ids up in the inflated layout. It
        // must also come before any use of the bound fields, such as btnBack below.
        ButterKnife.bind(this);

        productAKModelArrayList = new ArrayList<>();

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Both calls return at once; their callbacks can arrive in either order and each touches
        // only its own views.
        getDataKedai();
        // The id is converted with String.valueOf before it reaches the service, so 1 is sent as
        // "1".
        getProductKedai(1);

    }


    public void getDataKedai(){
        // A service proxy is created for this call from the client returned by
        // ApiService.getClient().
        RequestInterfaceApi service = ApiService.getClient().create(RequestInterfaceApi.class);
        Call<ResponseProfileAK> profileAKCall = service.getKedaiAK();
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callback on the main thread, where the views may be changed.
        profileAKCall.enqueue(new Callback<ResponseProfileAK>() {
            @Override
            public void onResponse(Call<ResponseProfileAK> call, final Response<ResponseProfileAK> response) {
                // The spinner and content swap happens before the body is checked, so an error
                // status still reveals the profile area, just with empty fields.
                viewProfileAK.setVisibility(View.VISIBLE);
                progressBarProfileAK.setVisibility(View.GONE);

                // Only the first entry of getData() is used; an error status or an empty list
                // leaves the fields empty.
                if (response.body() == null || response.body().getData().isEmpty()) return;
                txtNamaKedai.setText(response.body().getData().get(0).getNama());
                txtAlamatKedai.setText(response.body().getData().get(0).getAlamat());
                txtDeskripsi.setText(response.body().getData().get(0).getDeskripsi());

                // Each listener keeps the final response and reads its link again from the first
                // entry at click time. It opens that link with an ACTION_VIEW intent, which lets
                // the system pick a handler such as a browser.
                btnToped.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = response.body().getData().get(0).getTokopedia();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                });

                btnIG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = response.body().getData().get(0).getInstagram();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                });

                btnFB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = response.body().getData().get(0).getFacebook();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                });


                // The floating button follows the same pattern with the WhatsApp link.
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = response.body().getData().get(0).getWhatsapp();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseProfileAK> call, Throwable t) {
                // On failure the profile spinner is hidden, the content stays hidden and the user
                // is told.
                Log.e(TAG, t.toString());
                progressBarProfileAK.setVisibility(View.GONE);
                Toast.makeText(KedaiAlgoritmaKopiActivity.this, "Kesalahan pada koneksi :(", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getProductKedai(int idKedai){
        RequestInterfaceApi service = ApiService.getClient().create(RequestInterfaceApi.class);
        // The shop id goes to the service as a string argument of getListProductKedai.
        Call<ResponseProductKedai> kedaiCall = service.getListProductKedai(String.valueOf(idKedai));
        kedaiCall.enqueue(new Callback<ResponseProductKedai>() {
            @Override
            public void onResponse(Call<ResponseProductKedai> call, final Response<ResponseProductKedai> response) {
                // As with the profile, the grid area becomes visible before the body check.
                viewProductAK.setVisibility(View.VISIBLE);
                progressBarProductAK.setVisibility(View.GONE);
                // body() is null on an error status, which leaves the grid empty.
                if (response.body() == null) return;
                // One ProductAKModel is built per result and appended in server order.
                for (int i = 0; i < response.body().getResult().size(); i++) {
                    // The arguments are positional, so their order must match the ProductAKModel
                    // constructor: image, shop id, title, price, id, description, stock, WhatsApp
                    // and status.
                    productAKModel = new ProductAKModel(
                            response.body().getResult().get(i).getImage(),
                            response.body().getResult().get(i).getIdKedai(),
                            response.body().getResult().get(i).getJudul(),
                            response.body().getResult().get(i).getHarga(),
                            response.body().getResult().get(i).getId(),
                            response.body().getResult().get(i).getDeskripsi(),
                            response.body().getResult().get(i).getStock(),
                            response.body().getResult().get(i).getWhatsapp(),
                            response.body().getResult().get(i).getStatus()

                    );
                    productAKModelArrayList.add(productAKModel);
                }
                // The adapter is created once, after the loop, with the whole list.
                // KedaiAlgoritmaKopiActivity.this is passed because the anonymous callback's own
                // this is not a Context.
                ListGridProdukAKAdapter adapter = new ListGridProdukAKAdapter(KedaiAlgoritmaKopiActivity.this, productAKModelArrayList);
                gridView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<ResponseProductKedai> call, Throwable t) {
                // On failure the product spinner is hidden, the grid stays empty and the user is
                // told.
                Log.e(TAG, t.toString());
                progressBarProductAK.setVisibility(View.GONE);
                Toast.makeText(KedaiAlgoritmaKopiActivity.this, "Kesalahan pada koneksi :(", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
