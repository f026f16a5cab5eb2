/*
 * Shows the detail screen for one item, built only from the extras of the Intent that started it.
 * Text, the image URL and a WhatsApp link are read once in onCreate and stored in fields. The
 * title and description fill the text views, and Picasso loads the image. The floating button
 * later opens the stored link, so the caller must supply every extra before starting this
 * activity.
 */
package id.brivato.algokopi.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.R;

public class DetailSolusiUsahaActivity extends AppCompatActivity {

    String whatsapp;
    String title;
    String image_url;
    String franchise;
    String deskripsi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_solusi_usaha);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ImageView imgSU = findViewById(R.id.image_detail_solusi);
        TextView txtJudul = findViewById(R.id.txt_title_detail_solusi);
        TextView txtDeskripsi = findViewById(R.id.txt_deskripsi_detail_solusi);

        // Extras are found by these exact key strings, so the launching code must put them under
        // the same keys.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        deskripsi = intent.getStringExtra("deskripsi");
        franchise = intent.getStringExtra("franchise");
        image_url = intent.getStringExtra("image");
        whatsapp = intent.getStringExtra("whatsapp");

        txtDeskripsi.setText(deskripsi);
        txtJudul.setText(title);

        Uri url = Uri.parse(image_url);

        // If Picasso cannot load the URL, it shows the logo drawable instead of leaving the view
        // empty.
        Picasso.with(this)
                .load(url)
                .error(R.drawable.logoak_barublack)
                .into(imgSU);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW lets the system choose an app for the link's scheme. The link comes
                // from the field set in onCreate, not from a fresh read of the Intent.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(whatsapp));
                startActivity(i);

            }
        });
    }

}
