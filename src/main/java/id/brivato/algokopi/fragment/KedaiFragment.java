/*
 * Fragment that loads two lists over Retrofit: a horizontal strip of regions and a vertical list
 * of shops for one region id. It starts with region id "1" when its view is created. While
 * started, it is registered on the default EventBus, and each MessageEvent reloads the shop list
 * using the event's message as the region id. Every response builds a new adapter, and both
 * callbacks return early once the fragment has no context. The shop callback also rebinds the
 * region strip from the shared region list field.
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
import id.brivato.algokopi.adapter.ListKedaiAdapter;
import id.brivato.algokopi.adapter.ListRegionalAdapter;
import id.brivato.algokopi.model.ListKedaiModel;
import id.brivato.algokopi.model.ListProductKedaiModel;
import id.brivato.algokopi.model.RegionalModel;
import id.brivato.algokopi.network.ApiService;
import id.brivato.algokopi.network.RequestInterfaceApi;
import id.brivato.algokopi.response.ResponseListKedai.ResponseListKedai;
import id.brivato.algokopi.response.ResponseRegional.ResponseRegional;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KedaiFragment extends Fragment {

    /**
     * The region list is replaced on each getListRegional call and is also read by the shop
     * callback when it rebinds the strip.
     */
    private ArrayList<RegionalModel> listRegionalModelArrayList;
    /**
     * Holds the shop rows; getListKedai swaps in a new list on every call.
     */
    private ArrayList<ListKedaiModel> listKedaiModelArrayList;
    private ArrayList<ListProductKedaiModel> listProductKedaiModelArrayList;
    private RegionalModel regionalModel;
    private ListKedaiModel listKedaiModel;
    private ListProductKedaiModel listProductKedaiModel;
    private RecyclerView rvRegional;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static KedaiFragment newInstance() {

        return new KedaiFragment();
    }

    /**
     * This is the vertical shop list, separate from the rvRegional strip.
     */
    RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.activity_kedai, container, false);
        recyclerView = v.findViewById(R.id.recycler_view_list_kedai);
        rvRegional = v.findViewById(R.id.recycler_view_regional);
        // Both requests run asynchronously, so either response may arrive first. Both list fields
        // are already assigned before any callback runs.
        getListKedai("1");
        getListRegional();
        return v;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the pair balanced. EventBus
        // throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // Called on the main thread when a MessageEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The message is passed straight through as the region id. Each event starts a new
        // request, and whichever response arrives last sets the shop adapter.
        getListKedai(event.message);
    }


    public void getListRegional() {
        // The callback below captures this new list, so the strip is bound only when the response
        // arrives.
        listRegionalModelArrayList = new ArrayList<>();
        ApiService.getClient().create(RequestInterfaceApi.class).getListRegional().enqueue(new Callback<ResponseRegional>() {
            @Override
            public void onResponse(Call<ResponseRegional> call, Response<ResponseRegional> response) {
                // A fragment that left its screen has no context for the toast or the strip.
                if (getContext() == null) return;

                // Any code other than 200 shows a toast. The strip is still bound below, using the
                // new, empty list.
                if (response.code() == 200) {
                    listRegionalModelArrayList.clear();
                    // Each result becomes one RegionalModel built from its count, name and id, in
                    // the server's order.
                    for(int i = 0; i < response.body().getResult().size(); i++){
                        regionalModel = new RegionalModel(response.body().getResult().get(i).getCountKedai(),
                                response.body().getResult().get(i).getNama(),
                                response.body().getResult().get(i).getId());
                        listRegionalModelArrayList.add(regionalModel);
                    }
                }else {
                    Toast.makeText(getContext(), "Kesalahan pada koneksi :(", Toast.LENGTH_SHORT).show();
                }

                // This runs after either branch, so the strip is rebound on every region response.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                rvRegional.setAdapter(new ListRegionalAdapter(listRegionalModelArrayList,
                        R.layout.card_jenis_regional, getContext()));
                rvRegional.setLayoutManager(linearLayoutManager);
            }
            @Override
            public void onFailure(Call<ResponseRegional> call, Throwable t) {
                // A failure is only logged, and the strip keeps whatever adapter it had before.
                Log.e("ContentValues", t.toString());
            }
        });
    }

    public void getListKedai(String id) {

        listKedaiModelArrayList = new ArrayList<>();
        listProductKedaiModelArrayList = new ArrayList<>();
        ApiService.getClient().create(RequestInterfaceApi.class).getListKedaiByRegional(id).enqueue(new Callback<ResponseListKedai>() {
            @Override
            public void onResponse(Call<ResponseListKedai> call, Response<ResponseListKedai> response) {
                if (getContext() == null) return;

                // Retrofit gives a null body for non-2xx codes. Both that case and an empty result
                // fall through to the toast, and the previous shop adapter stays in place.
                if(response.body() != null && response.body().getResult().size() > 0) {
                    listKedaiModelArrayList.clear();
                    for (int i = 0; i < response.body().getResult().size(); i++) {
                        // Only entries whose status is "1" are shown. For example, three results
                        // with statuses "1", "0" and "1" produce two cards.
                        if (response.body().getResult().get(i).getStatus().equals("1")) {
                            // The arguments are positional, so their order must match
                            // ListKedaiModel's constructor.
                            listKedaiModel = new ListKedaiModel(

                                    response.body().getResult().get(i).getImageLogo(),
                                    response.body().getResult().get(i).getWhatsapp(),
                                    response.body().getResult().get(i).getNama(),
                                    response.body().getResult().get(i).getMaps(),
                                    response.body().getResult().get(i).getRegional(),
                                    response.body().getResult().get(i).getFacebook(),
                                    response.body().getResult().get(i).getId(),
                                    response.body().getResult().get(i).getTokopedia(),
                                    response.body().getResult().get(i).getIg(),
                                    response.body().getResult().get(i).getAlamat()
                            );
                            listKedaiModelArrayList.add(listKedaiModel);
                        }
                    }

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    recyclerView.setAdapter(new ListKedaiAdapter(listKedaiModelArrayList,
                            R.layout.card_list_kedai, getContext()));
                    recyclerView.setLayoutManager(linearLayoutManager);
                }else {
                    Toast.makeText(getContext(), "Tidak ada Data kedai..", Toast.LENGTH_SHORT).show();
                }

                // This runs on every shop response, after either branch. It rebinds the strip from
                // whatever listRegionalModelArrayList holds at that moment, which can still be
                // empty if the region response has not arrived.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                rvRegional.setAdapter(new ListRegionalAdapter(listRegionalModelArrayList,
                        R.layout.card_jenis_regional, getContext()));
                rvRegional.setLayoutManager(linearLayoutManager);
            }
            @Override
            public void onFailure(Call<ResponseListKedai> call, Throwable t) {
                // A failure is only logged; neither list is rebound.
                Log.e("ContentValues", t.toString());
            }
        });
    }
}
