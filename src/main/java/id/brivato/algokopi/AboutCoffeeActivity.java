/*
 * Shows a list of coffee entries fetched from the remote API. onCreate sets up the toolbar with a
 * back arrow, then sends an asynchronous Retrofit request. The RecyclerView gets its adapter and
 * layout manager only when a response arrives, so it stays blank until then, and stays blank if
 * the request fails.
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
import id.brivato.algokopi.controller.ApiClient;
import id.brivato.algokopi.controller.RequestInterface;
import id.brivato.algokopi.model.AboutCoffeeModel;
import id.brivato.algokopi.response.AboutCoffeeResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutCoffeeActivity extends AppCompatActivity {
    private CardView cardViewSejarahKopi;
    private RecyclerView recyclerView;
    private ListAboutCoffeeAdapter adapter;
    private ArrayList<AboutCoffeeModel> aboutModelsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_coffee);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        myToolbar.setTitle("Kenali Kopi");

        // getSupportActionBar() returns the toolbar installed just above. The up arrow is enabled
        // here, and its icon and click handling are replaced below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow acts like the system Back key and returns to whatever launched this
                // screen.
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.recycler_view_about_coffee);
        aboutModelsList = new ArrayList<>();
        adapter = new ListAboutCoffeeAdapter(this,aboutModelsList);

        // getClient() supplies the Retrofit instance. create() builds an implementation of
        // RequestInterface, and getListAboutCoffee() only prepares the call. enqueue runs it in
        // the background.
        RequestInterface requestInterface = ApiClient.getClient().create(RequestInterface.class);
        Call<AboutCoffeeResponse> call = requestInterface.  getListAboutCoffee();
        call.enqueue(new Callback<AboutCoffeeResponse>() {
            @Override
            public void onResponse(Call<AboutCoffeeResponse> call, Response<AboutCoffeeResponse> response) {
                // body() is only filled for successful HTTP codes; on an error status it is null
                // and the list stays empty.
                if (response.body() == null) return;
                List<AboutCoffeeModel> items = response.body().getResultsAboutCoffee();
                // On Android, Retrofit delivers this callback on the main thread, so views can be
                // changed directly. A new adapter wraps the server list using the
                // card_about_activity row layout.
                recyclerView.setAdapter(new ListAboutCoffeeAdapter(items,R.layout.card_about_activity,AboutCoffeeActivity.this));
                recyclerView.setLayoutManager(new LinearLayoutManager(AboutCoffeeActivity.this));
                Log.d(TAG,"size: " + items.size());
            }

            @Override
            public void onFailure(Call<AboutCoffeeResponse> call, Throwable t) {
                // Network and parsing errors land here and are only logged, so the user sees an
                // empty list with no message.
                Log.e(TAG, t.toString());
            }
        });
    }
}
