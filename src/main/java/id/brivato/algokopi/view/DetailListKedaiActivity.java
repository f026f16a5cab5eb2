/*
 * Shows a coffee shop from the launching Intent's extras: a banner image, the name, the address,
 * and buttons for the shop's links and contact. Each of the four link buttons gets its listener
 * once in onCreate: it opens the link with ACTION_VIEW, or shows a "link not found" toast when the
 * extra is empty. The floating button opens a WhatsApp chat with a prefilled order message.
 * ButterKnife fills the annotated views, so binding has to happen after setContentView and before
 * any listener is set.
 */
package id.brivato.algokopi.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.ListProductKedaiModel;
import id.brivato.algokopi.model.ProductAKModel;

import java.util.ArrayList;

public class DetailListKedaiActivity extends AppCompatActivity {

    /**
     * The annotated fields are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.img_banner_kedai)
    ImageView imgBannerKedai;
    @BindView(R.id.txt_nama_kedai)
    TextView txtNamaKedai;
    @BindView(R.id.txt_alamat_kedai)
    TextView txtAlamatKedai;
    /**
     * Not annotated, so it is assigned with findViewById after binding.
     */
    RecyclerView recyclerView;
    @BindView(R.id.progressbar_product_ak)
    View progressBarProductAK;
    /**
     * Bound as plain View, so the layout can use any clickable widget for these buttons.
     */
    @BindView(R.id.btn_ig) View btnIG;
    @BindView(R.id.btn_fb)View btnFB;
    @BindView(R.id.btn_toped)View btnToped;
    @BindView(R.id.btn_maps)View btnMaps;

    private ProductAKModel productAKModel;
    private ArrayList<ProductAKModel> productAKModelArrayList;

    private ListProductKedaiModel listProductKedaiModel;
    private ArrayList<ListProductKedaiModel> listProductKedaiModelArrayList;

    private String valueid;
    private String valuenama;
    private String valuealamat;
    private String valuelinkMaps;
    private String valuelinkFacebook;
    private String valuelinkToped;
    private String valuelinkIg;
    private String valueimageLogo;
    private String valuekontak;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list_kedai);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must follow setContentView, because ButterKnife looks the IDs up in the inflated layout;
        // every listener set below depends on it.
        ButterKnife.bind(this);

        recyclerView = findViewById(R.id.recycler_view_product_kedai);

        Intent intent = getIntent();
        valueid = intent.getStringExtra("id");
        valuenama= intent.getStringExtra("nama");
        valuealamat= intent.getStringExtra("alamat");
        valueimageLogo = intent.getStringExtra("image_logo");
        valuelinkFacebook = intent.getStringExtra("link_fb");
        valuelinkIg = intent.getStringExtra("link_ig");
        // The contact number comes from the "link_wa" extra and is used only by the WhatsApp
        // button.
        valuekontak = intent.getStringExtra("link_wa");
        valuelinkToped = intent.getStringExtra("link_toped");
        valuelinkMaps = intent.getStringExtra("link_maps");

        FloatingActionButton fab = findViewById(R.id.fab);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });




        productAKModelArrayList = new ArrayList<>();

        // Loaded asynchronously; the bundled logo replaces it if the image cannot be loaded.
        Uri uri = Uri.parse(valueimageLogo);
        Picasso.with(this)
                .load(uri)
                .error(R.drawable.logoak_barublack)
                .into(imgBannerKedai);
        txtNamaKedai.setText(valuenama);
        txtAlamatKedai.setText(valuealamat);


        // The choice between a toast and opening the link is made once, when the screen is
        // created; the same pattern repeats for the Facebook, Instagram and maps buttons.
        if(valuelinkToped.equals("")) {
            btnToped.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(DetailListKedaiActivity.this, "Link Tidak Ditemukan :(", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            btnToped.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_VIEW with the link's URI lets the system choose an app that handles
                    // that address.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(valuelinkToped));
                    startActivity(i);
                }
            });
        }
        if(valuelinkFacebook.equals("")) {
            btnFB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(DetailListKedaiActivity.this, "Link Tidak Ditemukan :(", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            btnFB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(valuelinkFacebook));
                    startActivity(i);
                }
            });
        }
        if(valuelinkIg.equals("")) {
            btnIG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(DetailListKedaiActivity.this, "Link Tidak Ditemukan :(", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            btnIG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(valuelinkIg));
                    startActivity(i);
                }
            });
        }
        if(valuelinkMaps.equals("")) {
            btnMaps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(DetailListKedaiActivity.this, "Link Tidak Ditemukan :(", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            btnMaps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(valuelinkMaps));
                    startActivity(i);
                }
            });
        }

        // opens a WhatsApp chat with the shop's contact number and a prefilled order message; both
        // values are encoded, so spaces or & in them stay in their parameter
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fixed message text is already percent-encoded (%0A is a newline, %20 a
                // space). A shop name such as "Kopi & Co" becomes "Kopi%20%26%20Co", so its &
                // stays inside the text parameter.
                String url = "https://api.whatsapp.com/send?phone="+Uri.encode(valuekontak)+"&text=[Support By AlgoritmaKopi]%0A"+Uri.encode(valuenama)+",%20Mau%20pesan%20kopi%20dong..";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        listProductKedaiModelArrayList = new ArrayList<>();


    }

}
