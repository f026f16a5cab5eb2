/*
 * Loads two lists over Retrofit and shows them in this fragment: a horizontal row of brewing
 * methods with their counts, and a vertical timeline of entries for one id. onCreateView finds
 * both RecyclerViews and then starts both requests, with the timeline first loaded for "1".
 * Between onStart and onStop the fragment is registered on the default EventBus, and each
 * MessageEvent reloads the timeline using the event's message as the id. Each timeline request
 * replaces the shared timeline list field, which also tells its callback whether a newer request
 * has started since.
 */
package id.brivato.algokopi.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.brivato.algokopi.R;
import id.brivato.algokopi.Utils.MessageEvent;
import id.brivato.algokopi.adapter.ListJenisAlatSeduhAdapter;
import id.brivato.algokopi.adapter.ListLinimasaAdapter;
import id.brivato.algokopi.model.ListAlatSeduhModel;
import id.brivato.algokopi.model.ListNgulikKopiModel;
import id.brivato.algokopi.network.ApiService;
import id.brivato.algokopi.network.RequestInterfaceApi;
import id.brivato.algokopi.response.ResponseListAlat.ResponseListAlatSeduh;
import id.brivato.algokopi.response.ResponseListNgulik.ResponseListNgulik;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.ContentValues.TAG;

public class LinimasaFragment extends Fragment {

    /**
     * recyclerView shows the timeline and rvAlatSeduh shows the brewing methods; both are set in
     * onCreateView before any request starts, because the callbacks bind adapters to them.
     */
    private RecyclerView recyclerView, rvAlatSeduh;

    /**
     * Holds only the last method item built in the loop; the list below is what gets shown.
     */
    private ListAlatSeduhModel listAlatSeduhModel;
    private ArrayList<ListAlatSeduhModel> listAlatSeduhModelArrayList;

    /**
     * Reused for each timeline item built; the list field below is both the data bound to the
     * adapter and the marker of the newest timeline request.
     */
    private ListNgulikKopiModel listLinimasaModel;
    private ArrayList<ListNgulikKopiModel> listLinimasaModelArrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets no arguments, so the fragment takes its initial id from the literal used in
     * onCreateView.
     */
    public static LinimasaFragment newInstance() {
        return new LinimasaFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_linimasa, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_list_linimasa);
        rvAlatSeduh = view.findViewById(R.id.recycler_view_jenis_metode);
        // The views must be looked up before these calls, since their callbacks set adapters on
        // recyclerView and rvAlatSeduh.
        getListMetode();
        getLinimasa("1");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so MessageEvents reach this fragment only while it
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * MAIN mode runs this on the main thread, so the reload and its swap of the list field happen
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        getLinimasa(event.message);

    }

    public void getListMetode() {
        listAlatSeduhModelArrayList = new ArrayList<>();

        RequestInterfaceApi requestInterfaceApi = ApiService.getClient().create(RequestInterfaceApi.class);

        Call<ResponseListAlatSeduh> call = requestInterfaceApi.getCountMetodeSeduh();
        call.enqueue(new Callback<ResponseListAlatSeduh>() {
            @Override
            public void onResponse(Call<ResponseListAlatSeduh> call, Response<ResponseListAlatSeduh> response) {
                // On any other code the loop is skipped, but the adapter below is still set with
                // the new empty list, which clears the row.
                if (response.code() == 200) {

                    // Copies only id, name and count from each result entry into a
                    // ListAlatSeduhModel.
                    for (int i = 0; i < response.body().getResult().size(); i++) {
                        listAlatSeduhModel = new ListAlatSeduhModel(
                                response.body().getResult().get(i).getId(),
                                response.body().getResult().get(i).getNamaMetode(),
                                response.body().getResult().get(i).getCountMetode()
                        );
                        listAlatSeduhModelArrayList.add(listAlatSeduhModel);
                    }
                    Log.d(TAG, "onResponse: " + response.message());
                }
                // A new layout manager and adapter are set on every response, replacing whatever
                // the row showed before.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                ListJenisAlatSeduhAdapter listJenisAlatSeduhAdapter = new ListJenisAlatSeduhAdapter(listAlatSeduhModelArrayList, R.layout.card_jenis_metode, getContext());
                rvAlatSeduh.setAdapter(listJenisAlatSeduhAdapter);
                rvAlatSeduh.setLayoutManager(linearLayoutManager);
            }

            @Override
            public void onFailure(Call<ResponseListAlatSeduh> call, Throwable t) {
                // A failed call is only logged; rvAlatSeduh keeps its previous adapter, or none on
                // first load.
                Log.e(TAG, t.toString());
            }
        });
    }


    /**
     * Rebuilds the timeline for the given id. With two calls in flight, only the newest call's
     * response is shown.
     */
    public void getLinimasa(String iduser) {
        // The chained assignment makes the field and the local refer to the same new list; the
        // callback keeps the local so it can later check whether the field still points to it.
        // Example: call A creates list L1 and then call B creates L2; if A answers after B, L1
        // differs from L2, so A's response is dropped. If A answers first, its items are shown
        // until B's response replaces them.
        final ArrayList<ListNgulikKopiModel> linimasa = listLinimasaModelArrayList = new ArrayList<>();
        RequestInterfaceApi requestInterfaceApi = ApiService.getClient().create(RequestInterfaceApi.class);

        Call<ResponseListNgulik> call = requestInterfaceApi.getNgulikKopiList(iduser);
        call.enqueue(new Callback<ResponseListNgulik>() {
            @Override
            public void onResponse(Call<ResponseListNgulik> call, Response<ResponseListNgulik> response) {
                // Returns before touching the view when a newer getLinimasa call has replaced the
                // field, so a late reply cannot overwrite newer data.
                if (linimasa != listLinimasaModelArrayList) return;

                if (response.code() == 200) {
                    // An empty result shows a toast, and the empty list is still bound below, so
                    // the old timeline disappears.
                    if (response.body().getResult().size() > 0) {

                        for (int i = 0; i < response.body().getResult().size(); i++) {
                            // The constructor takes its arguments by position, so their order here
                            // must match its parameter order exactly or values land in the wrong
                            // fields.
                            listLinimasaModel = new ListNgulikKopiModel(

                                    response.body().getResult().get(i).getDate(),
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
                                    response.body().getResult().get(i).getLinger_finish()
                            );

                            // Once the check above has passed, this field is the same list as the
                            // local, so items go into the list for this request.
                            listLinimasaModelArrayList.add(listLinimasaModel);
                        }
                    } else {
                        Toast.makeText(getContext(), "Tidak ada seduhan :(", Toast.LENGTH_SHORT).show();
                    }
                }

                // Binding is done on every non-failure response, including non-200 codes, where
                // the bound list is empty.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                ListLinimasaAdapter listLinimasaAdapter = new ListLinimasaAdapter(listLinimasaModelArrayList, R.layout.card_list_top5kulikan, getContext());
                recyclerView.setAdapter(listLinimasaAdapter);
                recyclerView.setLayoutManager(linearLayoutManager);

            }

            @Override
            public void onFailure(Call<ResponseListNgulik> call, Throwable t) {
                // Failure is only logged, leaving the timeline showing the previous response's
                // items.
                Log.e(TAG, t.toString());
            }
        });
    }

}
