/*
 * Screen that loads a list from the server and shows it in a RecyclerView. It calls the same
 * getListAboutCoffee endpoint as the about-coffee screen and displays the result with
 * ListAboutCoffeeAdapter and the card_about_activity row layout. The toolbar back arrow finishes
 * the activity. The list appears only after the asynchronous response arrives.
 */
package id.brivato.algokopi;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import id.brivato.algokopi.adapter.ListAboutCoffeeAdapter;
import id.brivato.algokopi.adapter.ListMarketplaceAdapter;
import id.brivato.algokopi.controller.ApiClient;
import id.brivato.algokopi.controller.RequestInterface;
import id.brivato.algokopi.model.AboutCoffeeModel;
import id.brivato.algokopi.response.AboutCoffeeResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketplaceActivity extends AppCompatActivity {
    private CardView cardViewSejarahKopi;
    private RecyclerView recyclerView;
    private ListMarketplaceAdapter adapter;
    private ArrayList<AboutCoffeeModel> aboutModelsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketplace);

        // The toolbar comes from activity_marketplace by the title_view id and becomes the support
        // action bar, so getSupportActionBar below refers to it.
        Toolbar myToolbar = findViewById(R.id.title_view);
        setSupportActionBar(myToolbar);
        myToolbar.setTitle("Kenali Kopi");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves like the system Back key.
                onBackPressed();
            }
        });

        // The RecyclerView id here is rect. It must exist in activity_marketplace, or setAdapter
        // in the callback throws a NullPointerException.
        recyclerView = findViewById(R.id.rect);
        aboutModelsList = new ArrayList<>();
        // Built over the empty local list. The view is populated only by the adapter created in
        // onResponse.
        adapter = new ListMarketplaceAdapter(aboutModelsList, R.layout.card_about_activity, this);

        // A Retrofit implementation of RequestInterface is created for each activity instance. The
        // call is queued and answered later on the main thread.
        RequestInterface requestInterface = ApiClient.getClient().create(RequestInterface.class);
        Call<AboutCoffeeResponse> call = requestInterface.getListAboutCoffee();
        call.enqueue(new Callback<AboutCoffeeResponse>() {
            @Override
            public void onResponse(Call<AboutCoffeeResponse> call, Response<AboutCoffeeResponse> response) {
                // Null body on a non-successful status; the list then stays empty.
                if (response.body() == null) return;
                List<AboutCoffeeModel> items = response.body().getResultsAboutCoffee();
                // A new adapter is built each time a response arrives, and it replaces whatever
                // the view held before.
                recyclerView.setAdapter(new ListAboutCoffeeAdapter(items,R.layout.card_about_activity,MarketplaceActivity.this));
                recyclerView.setLayoutManager(new LinearLayoutManager(MarketplaceActivity.this));
                Log.d(TAG,"size: " + items.size());
            }

            @Override
            public void onFailure(Call<AboutCoffeeResponse> call, Throwable t) {
                // A network or conversion error is only logged, so the screen stays empty.
                Log.e(TAG, t.toString());
            }
        });

    }
}
