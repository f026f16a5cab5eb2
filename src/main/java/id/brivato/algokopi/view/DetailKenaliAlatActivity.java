/*
 * Shows the details of one tool fetched from the server by the "id" extra. onCreate sets up the
 * toolbar and finds the views, then starts an asynchronous request through ApiClient and
 * RequestInterface. On a non-empty reply, onResponse fills the toolbar title, the title, a
 * justified HTML description in a WebView, the date, the source and a resized image, all from the
 * first result. A failure is only logged, so the screen stays unfilled.
 */
package id.brivato.algokopi.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.R;
import id.brivato.algokopi.controller.ApiClient;
import id.brivato.algokopi.controller.RequestInterface;
import id.brivato.algokopi.model.DetailKenaliAlatModel;
import id.brivato.algokopi.response.DetailKenaliAlatResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.ContentValues.TAG;

public class DetailKenaliAlatActivity extends AppCompatActivity {

    private ImageView img_detail_kenali_alat;

    private TextView sumber_detail_kenali_alat,
            title_detail_kenali_alat,
            date_detail_kenali_alat;

    private WebView detail_detail_kenali_alat;


    private Context context;
    private String id;
    private String valueId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_kenali_alat);
        // Declared final so the response callback can set the title once the data arrives.
        final Toolbar toolbar = findViewById(R.id.title_view);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The views are looked up before the request starts, so they are ready when the callback
        // fills them.
        img_detail_kenali_alat = findViewById(R.id.img_detail_kamus_kopi_image);
        sumber_detail_kenali_alat = findViewById(R.id.subtitle_view);
        title_detail_kenali_alat = findViewById(R.id.title_detail_content_category);
        detail_detail_kenali_alat = findViewById(R.id.detail_catatan_seduh_timer);
        date_detail_kenali_alat = findViewById(R.id.date);

        Intent intent = getIntent();
        valueId = intent.getStringExtra("id");

        Log.d(TAG, "valueid: " +valueId);

        // The request runs asynchronously, and onCreate returns before any data is shown.
        ApiClient.getClient().create(RequestInterface.class).getListKenaliAlatDetail(valueId).enqueue(new Callback<DetailKenaliAlatResponse>() {
            @Override
            public void onResponse(Call<DetailKenaliAlatResponse> call, Response<DetailKenaliAlatResponse> response) {
                // An error status or an unknown tool leaves the screen empty.
                if (response.body() == null || response.body().getResultsDetailKenaliAlat().isEmpty()) return;
                // Only the first result is displayed; any further items are ignored, and their
                // count is only logged below.
                final List<DetailKenaliAlatModel> detailKenaliAlatModels = response.body().getResultsDetailKenaliAlat();
                toolbar.setTitle(detailKenaliAlatModels.get(0).getTitle());
                title_detail_kenali_alat.setText(detailKenaliAlatModels.get(0).getTitle());

                String html = detailKenaliAlatModels.get(0).getDescription();
                // Wraps the description in a body styled for justified text; the closing tags are
                // appended when the page is loaded.
                String webViewHTML =
                        "<html><body style=\""+"text-align:justify"+"\">"
                                +html;

                // The format only pads the markup with spaces, and loadData renders it as a
                // text/html page.
                detail_detail_kenali_alat.loadData(String.format(" %s ", webViewHTML ) + "</body></Html>",
                        "text/html", "utf-8");

                date_detail_kenali_alat.setText(detailKenaliAlatModels.get(0).getCreate_date());
                sumber_detail_kenali_alat.setText(detailKenaliAlatModels.get(0).getSumber());

                // The image is scaled to 300 by 200 pixels before display, and the login logo is
                // shown if loading fails.
                Picasso.with(getApplicationContext())
                        .load(detailKenaliAlatModels.get(0).getUrl_image())
                        .resize(300,200)
                        .error(R.drawable.logo_ak_login)
                        .into(img_detail_kenali_alat);

                Log.d(TAG, "size: " + detailKenaliAlatModels.size());
            }

            @Override
            public void onFailure(Call<DetailKenaliAlatResponse> call, Throwable t) {
                // No message is shown on failure, so the views keep their layout defaults.
                Log.e(TAG, t.toString());
            }
        });



    }
}
