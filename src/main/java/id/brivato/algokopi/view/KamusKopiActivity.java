/*
 * Shows a searchable list of coffee dictionary entries fetched once from a remote endpoint.
 * onCreate finds the views, wires the back button and search handling, then calls getKamusKopi,
 * which sends an HTTP GET through AndroidNetworking and parses the reply into ResponseKamusKopi.
 * On success each result becomes a KamusKopiModel, and only then is the KamusKopiAdapter built and
 * attached to the RecyclerView. Search text typed afterwards goes to that adapter's filter. On
 * failure the spinner is hidden and an error text appears instead of the list.
 */
package id.brivato.algokopi.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import id.brivato.algokopi.R;
import id.brivato.algokopi.adapter.KamusKopiAdapter;
import id.brivato.algokopi.adapter.ListKamusKopiAdapter;
import id.brivato.algokopi.model.KamusKopi;
import id.brivato.algokopi.model.KamusKopiModel;
import id.brivato.algokopi.model.PodcastModel;
import id.brivato.algokopi.response.ResponseKamusKopi.ResponseKamusKopi;

import java.util.ArrayList;
import java.util.List;

public class KamusKopiActivity extends AppCompatActivity {

    /**
     * Log tag built from the class name and used by the error callback in getKamusKopi.
     */
    private static final String TAG = KamusKopiActivity.class.getSimpleName();
    /**
     * Endpoint read by getKamusKopi, whose response body is parsed into ResponseKamusKopi.
     */
    private static final String URL = "http://coffee-dictionary.example/rest_api/public/getkamusKopi";

    private CardView cardViewSejarahKopi;

    private RecyclerView recyclerView;
    /**
     * Stays null if the request fails, so search input then has nothing to filter.
     */
    private KamusKopiAdapter mAdapter;

    private ProgressBar progressBar;

    private SearchView searchView;

    private TextView textHeader ;


    private List<KamusKopi> kamusKopiModels;

    private PodcastModel podcastModel;

    private String valueCatId,valueTitle;

    /**
     * Backing list for mAdapter; getKamusKopi appends one model per result, in the order the
     * server returns them.
     */
    private ArrayList<KamusKopiModel> kamusKopiModelArrayList;

    private KamusKopiModel kamusKopiModel;


    private TextView errorText;

    private ListKamusKopiAdapter adapter;
    private List<KamusKopi> kamusKopiList;
    private ImageView btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_kamus_kopi);
        Toolbar toolbar = findViewById(R.id.toolbar);
        errorText = findViewById(R.id.error_text);
        progressBar = findViewById(R.id.progressbar_podcast);
        recyclerView = findViewById(R.id.recycler_view_podcast);
        searchView = findViewById(R.id.txt_search_kosakata_kopi);
        btnBack = findViewById(R.id.btn_back);

        kamusKopiModelArrayList = new ArrayList<>();

        kamusKopiList = new ArrayList<>();


        // Goes back to the screen that opened this one.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The request is asynchronous, so onCreate returns before any data arrives and the list
        // stays empty until a callback runs.
        getKamusKopi();

        searchView
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping anywhere on the collapsed search view expands it and focuses its
                        // text field, not only tapping its icon.
                        searchView.setIconified(false);
                    }
                });

        // the adapter only exists once the data has been loaded
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (mAdapter != null) {
                    mAdapter.getFilter().filter(s);
                }
                // Returning false leaves the SearchView's default submit behaviour in place.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                if (mAdapter != null) {
                    // Filtering runs on every change, including clearing the field, which passes
                    // an empty string.
                    mAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
    }

    private void getKamusKopi(){
        AndroidNetworking.get(URL)
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsObject(ResponseKamusKopi.class, new ParsedRequestListener<ResponseKamusKopi>() {
                    @Override
                    public void onResponse(ResponseKamusKopi response) {
                        // The spinner is hidden before the null check, so it disappears even when
                        // the fetch yields nothing.
                        progressBar.setVisibility(View.GONE);
                        if (response == null){
                            Toast.makeText(getApplicationContext(),"Couldn't fetch the data! Pleas try again.",Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Each result is copied into a KamusKopiModel by id, title, description
                        // and image; for example three results produce three models at positions 0
                        // to 2 of kamusKopiModelArrayList.
                        for (int i = 0; i < response.getResult().size(); i++) {
                            kamusKopiModel = new KamusKopiModel(
                                    response.getResult().get(i).getId(),
                                    response.getResult().get(i).getTitle(),
                                    response.getResult().get(i).getDescription(),
                                    response.getResult().get(i).getImage()
                            );
                            kamusKopiModelArrayList.add(kamusKopiModel);
                        }

                        // The adapter, layout manager, animator and divider are set up only here,
                        // once the data is in place, so the RecyclerView shows nothing before a
                        // successful response.
                        mAdapter = new KamusKopiAdapter(kamusKopiModelArrayList);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        recyclerView.setLayoutManager(mLayoutManager);
                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                        recyclerView.addItemDecoration(new MyDividerItemDecoration(getApplicationContext(), LinearLayoutManager.VERTICAL, 36));
                        recyclerView.setAdapter(mAdapter);

                    }

                    @Override
                    public void onError(ANError anError) {
                        // The list is never attached on error, and the error text takes its place.
                        Log.d(TAG, "onResponse: " + anError);
                        progressBar.setVisibility(View.GONE);
                        errorText.setVisibility(View.VISIBLE);
                    }
                });
    }
}
