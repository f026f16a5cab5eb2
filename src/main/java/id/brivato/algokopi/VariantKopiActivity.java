/*
 * Shows one coffee-variant article chosen by the "id" intent extra. It fetches the whole
 * AboutCoffee list through the Retrofit client and, once the response arrives, fills the toolbar
 * title, image, source, text and date from a single entry. Only the ids "1", "2" and "3" are
 * handled, and each uses the id parsed as a number as the list index. Any other id leaves the
 * views empty. Only id "1" appends detail_desc to the description.
 */
package id.brivato.algokopi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import id.brivato.algokopi.controller.ApiClient;
import id.brivato.algokopi.controller.RequestInterface;
import id.brivato.algokopi.model.AboutCoffeeModel;
import id.brivato.algokopi.response.AboutCoffeeResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.ContentValues.TAG;

public class VariantKopiActivity extends AppCompatActivity {

    private TextView title_varian_kopi, detail_variant,sumber_varian,date_variant;
    private ImageView img_varian;
    private String id;
    private String valueId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_variant_kopi);
        Toolbar toolbar = findViewById(R.id.title_view);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        this.img_varian = findViewById(R.id.img_sejarah_kopi);
        this.sumber_varian = findViewById(R.id.sumber_detail_kenali_alat);
        this.title_varian_kopi = findViewById(R.id.title_template);
        this.detail_variant = findViewById(R.id.detail_kenali_alat_detail);
        this.date_variant = findViewById(R.id.date_detail_kenali_alat);

        // The extra is compared as text below and then parsed as the list index.
        this.valueId = getIntent().getStringExtra("id");
        Log.d(TAG, "valueid: " + valueId);

        RequestInterface requestInterface = ApiClient.getClient().create(RequestInterface.class);
        // There is no per-id query: the full list is requested and the entry is picked on the
        // device.
        Call<AboutCoffeeResponse> coffeeResponseCall = requestInterface.getListAboutCoffee();

        // enqueue runs the call off the main thread. Retrofit on Android delivers these callbacks
        // on the main thread, so they can set views directly.
        coffeeResponseCall.enqueue(new Callback<AboutCoffeeResponse>() {
            @Override
            public void onResponse(Call<AboutCoffeeResponse> call, Response<AboutCoffeeResponse> response) {
                // The whole list is fetched and indexed locally; body() is null on an HTTP error,
                // which leaves the fields empty.
                if (response.body() == null) return;
                List<AboutCoffeeModel> list = response.body().getResultsAboutCoffee();
                // The list is zero-based and the id is used unchanged as the index, so "1" selects
                // the second entry. With four entries, "3" selects the last one.
                if(valueId.equals("1")){
                    Log.d(TAG, "onResponse: " + valueId);
                    toolbar.setTitle(list.get(Integer.parseInt(valueId)).getTitle());
                    // Picasso loads the image asynchronously and shows the app logo drawable if
                    // loading fails.
                    Picasso.with(VariantKopiActivity.this).load(list.get(Integer.parseInt(valueId)).getUrl_image())
                            .error(R.drawable.logo_ak_login)
                            .into(img_varian);
                    sumber_varian.setText(list.get(Integer.parseInt(valueId)).getSumber());
                    title_varian_kopi.setText(list.get(Integer.parseInt(valueId)).getTitle());
                    // Description and detail_desc are joined before Html.fromHtml, so markup
                    // spanning both parts is parsed as one text.
                    detail_variant.setText(Html.fromHtml(list.get(Integer.parseInt(valueId)).getDescription()+
                                    list.get(Integer.parseInt(valueId)).getDetail_desc()));
                    date_variant.setText(list.get(Integer.parseInt(valueId)).getCreate_date());
                }else if(valueId.equals("2")){
                    Log.d(TAG, "onResponse: " + valueId);
                    toolbar.setTitle(list.get(Integer.parseInt(valueId)).getTitle());
                    Picasso.with(VariantKopiActivity.this).load(list.get(Integer.parseInt(valueId)).getUrl_image())
                            .error(R.drawable.logo_ak_login)
                            .into(img_varian);
                    sumber_varian.setText(list.get(Integer.parseInt(valueId)).getSumber());
                    title_varian_kopi.setText(list.get(Integer.parseInt(valueId)).getTitle());
                    // Ids "2" and "3" render only the description, without detail_desc.
                    detail_variant.setText(Html.fromHtml(list.get(Integer.parseInt(valueId)).getDescription()));
                    date_variant.setText(list.get(Integer.parseInt(valueId)).getCreate_date());
                }else if(valueId.equals("3")){
                    Log.d(TAG, "onResponse: " + valueId);
                    toolbar.setTitle(list.get(Integer.parseInt(valueId)).getTitle());
                    Picasso.with(VariantKopiActivity.this).load(list.get(Integer.parseInt(valueId)).getUrl_image())
                            .error(R.drawable.logo_ak_login)
                            .into(img_varian);
                    sumber_varian.setText(list.get(Integer.parseInt(valueId)).getSumber());
                    title_varian_kopi.setText(list.get(Integer.parseInt(valueId)).getTitle());
                    detail_variant.setText(Html.fromHtml(list.get(Integer.parseInt(valueId)).getDescription()));
                    date_variant.setText(list.get(Integer.parseInt(valueId)).getCreate_date());
                }

                //Create log for size array
                Log.d(TAG,"size: " +list.size());
            }

            @Override
            public void onFailure(Call<AboutCoffeeResponse> call, Throwable t) {
                // Network or parsing failures are only logged, and the screen stays blank.
                Log.e(TAG,t.toString());
            }
        });


    }


}
