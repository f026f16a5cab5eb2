/*
 * Lists tools fetched from the server. onCreate sets the toolbar title and back arrow, then sends
 * an asynchronous request to getListKenaliAlat. When it returns, the RecyclerView gets an adapter
 * over the fetched items with the card_kenali_alat row layout, plus a vertical layout manager.
 * Until then the list shows nothing.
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

import id.brivato.algokopi.adapter.ListKenaliAlatAdapter;
import id.brivato.algokopi.controller.ApiClient;
import id.brivato.algokopi.controller.RequestInterface;
import id.brivato.algokopi.model.KenaliAlatModel;
import id.brivato.algokopi.response.KenaliAlatResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KenaliAlatActivity extends AppCompatActivity {
    private CardView cardViewSejarahKopi;
    private RecyclerView recyclerView;
    private ListKenaliAlatAdapter adapter;
    private ArrayList<KenaliAlatModel> kenaliKopisList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kenali_alat);


        Toolbar myToolbar = findViewById(R.id.title_view);
        setSupportActionBar(myToolbar);
        // The "Kenali Alat" title is fixed here rather than taken from the server.
        myToolbar.setTitle("Kenali Alat");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation finishes this screen and returns to the one that opened it.
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.recycler_view_jenis_metode);
        kenaliKopisList = new ArrayList<>();
        // This adapter wraps the empty local list. The RecyclerView receives a separate adapter
        // built in onResponse.
        adapter = new ListKenaliAlatAdapter(kenaliKopisList,R.layout.card_kenali_alat,this);

        // enqueue returns at once. The request runs in the background, and one of the two
        // callbacks runs later.
        RequestInterface requestInterface = ApiClient.getClient().create(RequestInterface.class);
        Call<KenaliAlatResponse> call = requestInterface.getListKenaliAlat();
        call.enqueue(new Callback<KenaliAlatResponse>() {
            @Override
            public void onResponse(Call<KenaliAlatResponse> call, Response<KenaliAlatResponse> response) {
                // body() is null when the response is unsuccessful; the list then stays empty.
                if (response.body() == null) return;
                List<KenaliAlatModel> items = response.body().getResultsKenaliAlat();
                // Retrofit runs this callback on the main thread on Android, so setting the
                // adapter here is allowed. Each response replaces the adapter with a new one over
                // the server list.
                recyclerView.setAdapter(new ListKenaliAlatAdapter(items,R.layout.card_kenali_alat,KenaliAlatActivity.this));
                recyclerView.setLayoutManager(new LinearLayoutManager(KenaliAlatActivity.this));
                // The size log confirms how many tools arrived. It is logged under the TAG
                // imported from ContentValues.
                Log.d(TAG,"size: " + items.size());
            }

            @Override
            public void onFailure(Call<KenaliAlatResponse> call, Throwable t) {
                // Failures are logged only; the list stays empty and the user sees no message.
                Log.e(TAG, t.toString());
            }
        });
    }
}
