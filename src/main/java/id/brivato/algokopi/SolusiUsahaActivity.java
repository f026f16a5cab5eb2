/*
 * Fetches a list of business offers from a REST endpoint and shows it in a vertical RecyclerView.
 * onCreate wires the views and starts the request once. The parsed ResponseSolusiUsaha entries are
 * copied one by one into SolusiUsahaModel objects and appended to the shared list, which then
 * backs a new adapter. On failure the progress bar is hidden and an error text is shown instead.
 */
package id.brivato.algokopi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import id.brivato.algokopi.adapter.ListSolusiUsahaAdapter;
import id.brivato.algokopi.model.SolusiUsahaModel;
import id.brivato.algokopi.response.ResponseSolusiUsaha.ResponseSolusiUsaha;

import java.util.ArrayList;

import static android.content.ContentValues.TAG;

public class SolusiUsahaActivity extends AppCompatActivity {

    private ImageView btnBack;
    private RecyclerView recyclerView;
    private ListSolusiUsahaAdapter adapter;
    private ProgressBar progressBar;
    private CardView cardViewSejarahKopi;
    private GridView gridView;
    /**
     * Reassigned on each loop iteration in onResponse, so after a response it refers to the model
     * built from the last result entry.
     */
    public SolusiUsahaModel solusiUsahaModel;
    /**
     * Filled only by onResponse and handed to the adapter. It lives as long as the activity, and
     * the request runs once per onCreate.
     */
    public ArrayList<SolusiUsahaModel> solusiUsahaModelArrayList;
    private TextView errorText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solusi_usaha);

        Toolbar toolbar = findViewById(R.id.title_view);
        setSupportActionBar(toolbar);
        // The list must exist before getSolusiUsaha runs, because the response callback appends to
        // it.
        this.solusiUsahaModelArrayList = new ArrayList<>();


        btnBack = findViewById(R.id.btn_back);
        recyclerView = findViewById(R.id.recycler_view_roasting);
        progressBar = findViewById(R.id.progressbar_roasting);
        // Shown when the request fails.
        errorText = findViewById(R.id.enterAlwaysCollapsed);


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The request is asynchronous, so the progress bar stays visible until one of the two
        // callbacks hides it.
        getSolusiUsaha();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void getSolusiUsaha() {
        AndroidNetworking.get("http://coffee-api.example/rest_api/public/getSolusiUsaha")
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsObject(ResponseSolusiUsaha.class, new ParsedRequestListener<ResponseSolusiUsaha>() {
                    @Override
                    public void onResponse(ResponseSolusiUsaha response) {
                        progressBar.setVisibility(View.GONE);
                        // Copies every result field by field. For example, three results give
                        // three models. An empty result still attaches an adapter, which shows no
                        // rows.
                        for(int i = 0; i < response.getResult().size() ; i++){
                            Log.d(TAG, "onResponse: " + response.getResult().get(i).getImageUrl());
                            solusiUsahaModel = new SolusiUsahaModel(
                                    response.getResult().get(i).getFranchise(),
                                    response.getResult().get(i).getImageUrl(),
                                    response.getResult().get(i).getNamaUsaha(),
                                    response.getResult().get(i).getStatusPublish(),
                                    response.getResult().get(i).getId(),
                                    response.getResult().get(i).getDeskripsi(),
                                    response.getResult().get(i).getWhatsapp()
                            );

                            solusiUsahaModelArrayList.add(solusiUsahaModel);
                        }
                        // The adapter and layout manager are attached only after all items are
                        // added, so the whole list appears at once.
                        adapter = new ListSolusiUsahaAdapter(solusiUsahaModelArrayList);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SolusiUsahaActivity.this);
                        recyclerView.setLayoutManager(linearLayoutManager);
                        recyclerView.setHasFixedSize(false);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The list stays empty and no adapter is attached. Only the error text
                        // tells the user the load failed.
                        Log.d(TAG, "onResponse: " + anError);
                        progressBar.setVisibility(View.GONE);
                        errorText.setVisibility(View.VISIBLE);
                    }
                });
    }

}
