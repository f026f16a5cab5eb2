/*
 * Lists coffee tools fetched through a Retrofit service created from ApiClient. onCreate sets up
 * the toolbar with a back arrow, then enqueues a single request. When a body arrives, its results
 * are shown in the RecyclerView through a ListKenaliAlatAdapter given the card_kenali_alat layout.
 * A failure is only logged.
 */
package id.brivato.algokopi.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import id.brivato.algokopi.R;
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

import static android.content.ContentValues.TAG;

public class KenaliAlatActivity extends AppCompatActivity {

    private ArrayList<KenaliAlatModel> kenaliKopisList;
	private ListKenaliAlatAdapter adapter;
    private CardView cardViewSejarahKopi;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kenali_alat);
        // The toolbar becomes the support action bar, so getSupportActionBar() below refers to it
        // and the up and home flags apply to it.
        Toolbar toolbar = findViewById(R.id.title_view);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Kenali Alat");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The navigation arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView = findViewById(R.id.recycler_view_jenis_metode);
        kenaliKopisList = new ArrayList<>();
        adapter = new ListKenaliAlatAdapter(this, kenaliKopisList);

        // The request starts after recyclerView has been found, so the field is set by the time
        // the callback uses it.
        RequestInterface request = ApiClient.getClient().create(RequestInterface.class);
        Call<KenaliAlatResponse> call = request.getListKenaliAlat();
        call.enqueue(new Callback<KenaliAlatResponse>() {
            @Override
            public void onResponse(Call<KenaliAlatResponse> call, Response<KenaliAlatResponse> response) {
                List resultKenaliAlat;
                // A null body, for example on an error HTTP status, leaves the list blank.
                if (response.body() == null) return;
                resultKenaliAlat = response.body().getResultsKenaliAlat();
                // A new adapter is built from the response list here, and the layout manager is
                // set right after, so items appear once both are in place.
                recyclerView.setAdapter(new ListKenaliAlatAdapter(resultKenaliAlat, R.layout.card_kenali_alat, KenaliAlatActivity.this));
                recyclerView.setLayoutManager(new LinearLayoutManager(KenaliAlatActivity.this));
                Log.d(TAG, "size: " + resultKenaliAlat.size());
            }

            @Override
            public void onFailure(Call<KenaliAlatResponse> call, Throwable t) {
                // Nothing is shown to the user on failure, and the list stays empty.
                Log.e(TAG, t.toString());
            }
        });
    }
}
