/*
 * Shows a screen whose toolbar becomes the support action bar and whose ImageView is filled with
 * an image that Picasso fetches from the web.
 */
package id.brivato.algokopi.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.R;

public class SejarahKopiActivity extends AppCompatActivity {
    private ImageView image_sejarah;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sejarah_kopi);

        Toolbar toolbar = findViewById(R.id.title_view);
        setSupportActionBar(toolbar);
        image_sejarah = findViewById(R.id.img_profile_whatsapp);

        // Picasso loads in the background and sets the image when it arrives. If the load fails,
        // the logo drawable is shown instead.
        Picasso.with(SejarahKopiActivity.this).load("https://jurnalbumi.com/wp-content/uploads/penyebaran-kopi-arabika.jpg")
                .error(R.drawable.logo_ak_login)
                .into(image_sejarah);

    }
}
