/*
 * Shows a coffee glossary entry (a name, a plain-text description and an image) built entirely
 * from the launching Intent's extras. A separate back image view, not a toolbar, calls
 * onBackPressed.
 */
package id.brivato.algokopi.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.R;

public class DetailKamusKopiActivity extends AppCompatActivity {
    private ImageView btnBack, imgKamusKopi;
    private WebView webViewKamusKopi;
    private TextView nameKamusKopi, dateKamusKopi, detailKamusKopi;
    private SearchView searchView;
    private String valueId, valueName, valueDate, valueDescription, valueImage, valueLink, id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_kamus_kopi);
        ButterKnife.bind(this);

        // The keys "id", "title", "description" and "image" must match what the caller puts into
        // the Intent.
        Intent intent = getIntent();
        valueId= intent.getStringExtra("id");
        valueName = intent.getStringExtra("title");
        valueDescription = intent.getStringExtra("description");
        valueImage = intent.getStringExtra("image");

        Log.d("TEST", "Detail Kamus: " + valueName + "  -  " + valueDescription);

        imgKamusKopi = findViewById(R.id.img_detail_kamus_kopi_image);
        nameKamusKopi = findViewById(R.id.txt_detail_kamus_kopi_name);
        detailKamusKopi = findViewById(R.id.txt_detail_kamus_kopi_detail);
        btnBack = findViewById(R.id.btn_back);

        // The layout uses a plain ImageView as its back button, so the click listener is added by
        // hand.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Log.d("TAG", "onCreate: " + valueName);

        nameKamusKopi.setText(valueName);
        // The description is set as plain text, unlike the article screen, so any HTML tags in it
        // would show as literal text.
        detailKamusKopi.setText(valueDescription);
        // Picasso loads the image URL asynchronously and shows the login logo if loading fails.
        Picasso.with(this).load(valueImage).error(R.drawable.logo_ak_login).into(imgKamusKopi);
    }
}
