/*
 * Shows the detail of a single item chosen elsewhere in the app. Its id comes from the launching
 * intent's "id" extra and is sent to the detail endpoint. The first record of the reply fills the
 * toolbar title, a heading, an HTML body in a WebView, a date, a source line and an image loaded
 * with Picasso. Every view is looked up before the request is sent, so the callback can fill them
 * directly.
 */
package id.brivato.algokopi;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.controller.ApiClient;
import id.brivato.algokopi.controller.RequestInterface;
import id.brivato.algokopi.model.DetailKenaliAlatModel;
import id.brivato.algokopi.response.DetailKenaliAlatResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailKenaliAlatActivity extends AppCompatActivity{
    private Context context;

    private String valueId;
    private String id;

    private TextView title_detail_kenali_alat,sumber_detail_kenali_alat,date_detail_kenali_alat;
    private WebView detail_detail_kenali_alat;
    private ImageView img_detail_kenali_alat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_kenali_alat);

        // Declared final because the anonymous callback below captures it to set the title once
        // data arrives.
        final Toolbar toolbar = findViewById(R.id.title_view);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // These ids come from activity_detail_kenali_alat. If an id is not in that layout, the
        // lookup returns null and the callback fails when it fills that view.
        img_detail_kenali_alat = findViewById(R.id.img_detail_kamus_kopi_image);
        sumber_detail_kenali_alat = findViewById(R.id.subtitle_view);
        title_detail_kenali_alat = findViewById(R.id.title_detail_content_category);
        detail_detail_kenali_alat = findViewById(R.id.detail_catatan_seduh_timer);
        date_detail_kenali_alat = findViewById(R.id.date);

        // getStringExtra returns null if the launching intent has no "id" extra, and that null is
        // passed to the request unchanged.
        valueId = getIntent().getStringExtra("id");
        Log.d(TAG,"valueid: " + valueId);

        RequestInterface requestInterface = ApiClient.getClient().create(RequestInterface.class);
        Call<DetailKenaliAlatResponse> call = requestInterface.getListKenaliAlatDetail(valueId);
        call.enqueue(new Callback<DetailKenaliAlatResponse>() {
            @Override
            public void onResponse(Call<DetailKenaliAlatResponse> call, Response<DetailKenaliAlatResponse> response) {
                // Only element 0 is used; an empty list makes every get(0) below throw
                // IndexOutOfBoundsException. body() is null on an HTTP error.
                if (response.body() == null) return;
                List<DetailKenaliAlatModel> detailModels = response.body().getResultsDetailKenaliAlat();
                toolbar.setTitle(detailModels.get(0).getTitle());
                title_detail_kenali_alat.setText(detailModels.get(0).getTitle());

                String mime = "text/html";
                String encoding = "utf-8";
                // With description "Abc", format gives " <html><body
                // style=\"text-align:justify\">Abc " and the suffix adds "</body></Html>". The
                // description is inserted as raw HTML, so any tags in it render.
                String html = String.format(" %s ","<html><body style=\"text-align:justify\">"+detailModels.get(0).getDescription())+"</body></Html>";

                // loadData renders the string as text/html in utf-8. The justify style above
                // spreads each line to both margins.
                detail_detail_kenali_alat.loadData(html,mime,encoding);
                date_detail_kenali_alat.setText(detailModels.get(0).getCreate_date());
                sumber_detail_kenali_alat.setText(detailModels.get(0).getSumber());

                // Picasso fetches the image off the main thread and scales it to 300 by 200
                // pixels. If loading fails, it shows logo_ak_login instead.
                Picasso.with(getApplicationContext())
                        .load(detailModels.get(0).getUrl_image())
                        .resize(300,200)
                        .error(R.drawable.logo_ak_login)
                        .into(img_detail_kenali_alat);

                Log.d(TAG,"size: " + detailModels.size());

            }

            @Override
            public void onFailure(Call<DetailKenaliAlatResponse> call, Throwable t) {
                // A failed call leaves every view as the layout defined it; the error is only
                // logged.
                Log.e(TAG, t.toString());
            }
        });
    }
}
