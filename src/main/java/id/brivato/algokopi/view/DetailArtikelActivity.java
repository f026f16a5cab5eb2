/*
 * Shows one article using only values passed in the launching Intent; there is no network request
 * apart from Picasso loading the banner image. onCreate sets up the back toolbar, reads the extras
 * and fills the header, the image, the reference, the title, the content rendered from HTML and
 * the date.
 */
package id.brivato.algokopi.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.R;

public class DetailArtikelActivity extends AppCompatActivity {

    private ImageView img_varian;

    private TextView sumber_varian,
             title_varian_kopi,
             detail_variant,
             date_variant,
             txtKodeArtikel,
             txtInstagram,
             txtLinkMaps,
             txtContactPerson,
             txt_header_title;

    private String valueId,
            id,
            valueTitle,
            valueDate,
            valueContent,
            valueImage,
            valueReferensi,
            vKodeArtikel,
            vInstagram,
            vLinkMaps,
            vContactPerson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_artikel);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Turns on the up affordance; the navigation listener below then sends the tap to
        // onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        img_varian = findViewById(R.id.img_varian_kopi);
        sumber_varian = findViewById(R.id.sumber_varian_kopi);
        title_varian_kopi = findViewById(R.id.title_varian_kopi);
        detail_variant = findViewById(R.id.detail_varian_kopi);
        date_variant = findViewById(R.id.date_varian_kopi);
        txt_header_title = findViewById(R.id.txt_header_title);

        Intent intent = getIntent();
        // These keys must match the ones the launching screen puts into the Intent; getStringExtra
        // returns null for a key that was not set.
        valueId = intent.getStringExtra("id");
        valueTitle= intent.getStringExtra("title");
        valueContent= intent.getStringExtra("content");
        valueDate= intent.getStringExtra("date");
        valueImage = intent.getStringExtra("image_banner");
        valueReferensi = intent.getStringExtra("referensi");
        vKodeArtikel = intent.getStringExtra("kodeArticel");
        vInstagram = intent.getStringExtra("instagram");
        vLinkMaps = intent.getStringExtra("maps_link");
        vContactPerson = intent.getStringExtra("contact");


        txt_header_title.setText(valueTitle);
        // Picasso loads the image asynchronously and shows the bundled logo if the load fails.
        Uri uri = Uri.parse(valueImage);
        Picasso.with(this)
                .load(uri)
                .error(R.drawable.logoak_barublack)
                .into(img_varian);

        sumber_varian.setText(valueReferensi);
        title_varian_kopi.setText(valueTitle);
        // The content is parsed as HTML, so tags become styled text. With no image getter or tag
        // handler, embedded images are not fetched and unknown tags are dropped.
        Spanned spanned = Html.fromHtml(valueContent, null, null);
        detail_variant.setText(spanned);
        date_variant.setText(valueDate);

    }
}
