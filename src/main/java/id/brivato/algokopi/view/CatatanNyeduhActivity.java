/*
 * Shows the brewing notes saved for this device in a list, or a message in place of the list.
 * onCreate sets up the back toolbar and finds the views, then calls getData. getData reads the
 * device's ANDROID_ID and sends an asynchronous Retrofit request. onResponse copies each result
 * into a ListNgulikKopiModel and attaches a new CatatanNyeduhAdapter; an empty result or a non-200
 * status hides the list and shows text instead. The pending request is kept in a field so
 * onDestroy can cancel it, and onFailure returns without touching the views when the request was
 * cancelled.
 */
package id.brivato.algokopi.view;

import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.adapter.CatatanNyeduhAdapter;
import id.brivato.algokopi.model.ListNgulikKopiModel;
import id.brivato.algokopi.network.ApiService;
import id.brivato.algokopi.network.RequestInterfaceApi;
import id.brivato.algokopi.response.ResponseListNgulik.ResponseListNgulik;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatatanNyeduhActivity extends AppCompatActivity {
    /**
     * Tag for the debug and error log lines written by the request callbacks.
     */
    private static final String TAG = "SimpanNgulikActivity";
    private TextView txtErrorResponse;
    private RecyclerView recyclerView;
    /**
     * Holds the model built on the current loop pass; it is replaced on every result item, so only
     * the list keeps them all.
     */
    private ListNgulikKopiModel listLinimasaModel;
    /**
     * The list handed to the adapter, so it must be filled before onResponse creates the adapter.
     */
    private ArrayList<ListNgulikKopiModel> listLinimasaModelArrayList;
    /**
     * Kept as a field so onDestroy can cancel the request if it is still in flight when the screen
     * closes.
     */
    private Call<ResponseListNgulik> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catatan_nyeduh);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        txtErrorResponse = findViewById(R.id.txt_error_response);
        recyclerView = findViewById(R.id.rv_catatan_seduh);
        // A layout manager is needed before the first layout pass; onResponse replaces it with
        // another vertical one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    public void getData() {
        // A new list on each call, so calling getData again does not add to earlier results.
        listLinimasaModelArrayList = new ArrayList<>();

        // the device id identifies whose brewing notes are requested
        final String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        RequestInterfaceApi retrofit = ApiService.getClient().create(RequestInterfaceApi.class);
        call = retrofit.getCatatanSeduh(android_id);

        // enqueue returns at once, and the result arrives later in one of the two callbacks below,
        // which Retrofit runs on the main thread on Android, so they can update the views
        // directly.
        call.enqueue(new Callback<ResponseListNgulik>() {
            @Override
            public void onResponse(Call<ResponseListNgulik> call, Response<ResponseListNgulik> response) {

                Log.d(TAG, "onResponse: " + android_id);

                // Three outcomes: status 200 with results fills the list; status 200 with zero
                // results shows the no-notes hint; any other status, for example 404 or 500, shows
                // the connection error.
                if (response.code() == 200 && response.body().getResult().size() != 0) {

                    // Copies each result field by field, and the argument order must match the
                    // ListNgulikKopiModel constructor, because many arguments share a type and a
                    // swap would not fail to compile.
                    for (int i = 0; i < response.body().getResult().size(); i++) {

                        listLinimasaModel = new ListNgulikKopiModel(response.body().getResult().get(i).getDate(),
                                response.body().getResult().get(i).getPascaPanen(),
                                response.body().getResult().get(i).getAfterTaste(),
                                response.body().getResult().get(i).getNotes(),
                                response.body().getResult().get(i).getGrindSize(),
                                response.body().getResult().get(i).getAir(),
                                response.body().getResult().get(i).getKopi(),
                                response.body().getResult().get(i).getMetode(),
                                response.body().getResult().get(i).getSuhu(),
                                response.body().getResult().get(i).getTimer(),
                                response.body().getResult().get(i).getFragrance(),
                                response.body().getResult().get(i).getProfileRoasting(),
                                response.body().getResult().get(i).getNama(),
                                response.body().getResult().get(i).getBeans(),
                                response.body().getResult().get(i).getId(),
                                response.body().getResult().get(i).getRatio(),
                                response.body().getResult().get(i).getStatus(),
                                response.body().getResult().get(i).getSweet(),
                                response.body().getResult().get(i).getSour(),
                                response.body().getResult().get(i).getFloral(),
                                response.body().getResult().get(i).getSpicy(),
                                response.body().getResult().get(i).getSalty(),
                                response.body().getResult().get(i).getBerry_fruit(),
                                response.body().getResult().get(i).getCitrus_fruit(),
                                response.body().getResult().get(i).getStone_fruit(),
                                response.body().getResult().get(i).getChocolate(),
                                response.body().getResult().get(i).getCaramel(),
                                response.body().getResult().get(i).getSmooky(),
                                response.body().getResult().get(i).getBitter(),
                                response.body().getResult().get(i).getSavory(),
                                response.body().getResult().get(i).getClean(),
                                response.body().getResult().get(i).getLinger_finish());
                        listLinimasaModelArrayList.add(listLinimasaModel);

                    }
                } else if (response.code() == 200 && response.body().getResult().size() == 0) {
                    // The result is empty, so the hint replaces the list rather than showing an
                    // empty list.
                    txtErrorResponse.setVisibility(View.VISIBLE);
                    txtErrorResponse.setText("Anda belum mencatat seduhan anda. jangan lupa mencatat hasil seduhan anda karena akan berguna untuk penyeduhan selanjutnya :) ");
                    recyclerView.setVisibility(View.GONE);
                } else {
                    txtErrorResponse.setVisibility(View.VISIBLE);
                    txtErrorResponse.setText("Kesalahan pada koneksi :(");
                    recyclerView.setVisibility(View.GONE);
                }


                // Runs after every branch, so in the two error cases an adapter over an empty list
                // is set on a hidden RecyclerView.
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(CatatanNyeduhActivity.this, LinearLayoutManager.VERTICAL, false);
                CatatanNyeduhAdapter mAdapter = new CatatanNyeduhAdapter(listLinimasaModelArrayList, R.layout.card_list_linimasa, getApplicationContext());
                recyclerView.setAdapter(mAdapter);
                recyclerView.setLayoutManager(layoutManager);


            }

            @Override
            public void onFailure(Call<ResponseListNgulik> call, Throwable t) {
                Log.e(TAG, t.toString());
                // A cancel from onDestroy also ends up here, and this early return keeps it from
                // updating the views of a closing screen.
                if (call.isCanceled()) return;
                txtErrorResponse.setVisibility(View.VISIBLE);
                txtErrorResponse.setText("Kesalahan pada koneksi :(");
                recyclerView.setVisibility(View.GONE);

            }
        });

    }

    // A screen that is gone no longer waits for its notes.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A cancelled Retrofit call reports through onFailure, where the isCanceled check stops it
        // before any view is touched.
        call.cancel();
    }
}
