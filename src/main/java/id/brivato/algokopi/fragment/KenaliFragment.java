/*
 * Builds a coffee home screen: it inflates one layout, wires seven tiles to toasts or activities,
 * and starts four network loads that fill an image slider and two horizontal lists. The banner
 * list comes through AndroidNetworking, tagged with this fragment. An image-banner request and the
 * top-5 event and top-5 brew lists go through Retrofit, and each of those calls is kept in calls.
 * Each callback writes into view fields that onCreateView set, so these loads only start after
 * those fields hold the new views. onDestroyView cancels both kinds of request. The banner
 * callback also needs myContext, which onAttach sets earlier in the fragment lifecycle.
 */
package id.brivato.algokopi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import id.brivato.algokopi.ImageSlider.FragmentSlider;
import id.brivato.algokopi.ImageSlider.SliderIndicator;
import id.brivato.algokopi.ImageSlider.SliderPagerAdapter;
import id.brivato.algokopi.ImageSlider.SliderView;
import id.brivato.algokopi.R;
import id.brivato.algokopi.adapter.ListTop5EventAdapter;
import id.brivato.algokopi.adapter.ListTop5KulikanAdapter;
import id.brivato.algokopi.model.ArtikelArtikelModel;
import id.brivato.algokopi.model.ListNgulikKopiModel;
import id.brivato.algokopi.network.ApiService;
import id.brivato.algokopi.network.RequestInterfaceApi;
import id.brivato.algokopi.response.ResponseBanner.ResponseBanner;
import id.brivato.algokopi.response.ResponseEventKopi.ResponseEventKopi;
import id.brivato.algokopi.response.ResponseImageBanner.ResponseImageBanner;
import id.brivato.algokopi.response.ResponseNgulikKopi.ResponseNgulikKopi;
import id.brivato.algokopi.view.RoastingActivity;
import id.brivato.algokopi.SolusiUsahaActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.ContentValues.TAG;

/**
 * Fragment whose async callbacks run after onCreateView has returned, so they reach the views only
 * through the fields below rather than through local variables.
 */
public class KenaliFragment extends Fragment {
    /**
     * Host activity saved in onAttach; its only use is as the context passed to SliderIndicator
     * once banners arrive.
     */
    private FragmentActivity myContext;

    /**
     * The adapter and the indicator are made again on each banner response, so each new view gets
     * its own pair.
     */
    private SliderPagerAdapter mAdapter;
    private SliderIndicator mIndicator;
    private SliderView sliderView;
    private LinearLayout mLinearLayout;

    /**
     * Horizontal lists filled by slideTop5Event and slideTop5Kulikan once their responses arrive;
     * until then they have no adapter.
     */
    private RecyclerView rvTop5Event, rvTop5Kulikan;

    /**
     * These two lists are replaced with new empty ones each time a load starts, so a rebuilt view
     * does not append to the rows of an older one.
     */
    private ArrayList<ArtikelArtikelModel> artikelModelsList;
    private ArrayList<ListNgulikKopiModel> listLinimasaModelArrayList;

    private View ibKenaliPodcast, ibKenaliSejarah, ibKenaliAlat, ibKenaliHulu, ibKenaliRoasting, ibMarketplace, ibSolusiUsaha;

    private ProgressBar progressbarBannerImage;

    /**
     * Holds only the last item built in the fill loop; each pass overwrites it before adding it to
     * the list.
     */
    private ArtikelArtikelModel artikelModel;
    private ListNgulikKopiModel listLinimasaModel;
    // This view's requests, cancelled when the view is destroyed; a new view makes them again.
    private final List<Call<?>> calls = new ArrayList<>();

    /**
     * Only delegates to the superclass; no arguments or saved state are read here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Takes no arguments and sets no argument Bundle, so the fragment needs nothing from its
     * caller.
     */
    public static KenaliFragment newInstance(){
        return new KenaliFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_kenali, container, false);

        sliderView = view.findViewById(R.id.sliderView);
        mLinearLayout = view.findViewById(R.id.pagesContainer);
        ibKenaliPodcast = view.findViewById(R.id.layout_podcast);
        ibKenaliSejarah = view.findViewById(R.id.layout_sejarah);
        ibKenaliAlat = view.findViewById(R.id.layout_alat);
        ibKenaliHulu = view.findViewById(R.id.layout_hulu);
        ibKenaliRoasting = view.findViewById(R.id.layout_roasting);
        ibMarketplace = view.findViewById(R.id.layout_marketplace);
        ibSolusiUsaha = view.findViewById(R.id.layout_solusiusaha);

        rvTop5Event = view.findViewById(R.id.rv_top_5_event);
        rvTop5Kulikan = view.findViewById(R.id.rv_top_5_seduhan);

        progressbarBannerImage = view.findViewById(R.id.progressbar_banner_kenali);

        // Five tiles (podcast, sejarah, alat, hulu and marketplace) only show the same short
        // toast. Only roasting and solusi usaha open another screen.
        ibKenaliPodcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "Sementara sedang dalam pengembangan..", Toast.LENGTH_SHORT).show();
            }
        });

        ibKenaliSejarah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "Sementara sedang dalam pengembangan..", Toast.LENGTH_SHORT).show();
            }
        });

        ibKenaliAlat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "Sementara sedang dalam pengembangan..", Toast.LENGTH_SHORT).show();
            }
        });

        ibKenaliHulu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "Sementara sedang dalam pengembangan..", Toast.LENGTH_SHORT).show();
            }
        });

        ibMarketplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "Sementara sedang dalam pengembangan..", Toast.LENGTH_SHORT).show();
            }
        });

        ibKenaliRoasting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras are passed as Strings, catId included, so the receiving activity has
                // to read them as Strings.
                Intent roast = new Intent(getContext(), RoastingActivity.class);
                roast.putExtra("title", "Roasting");
                roast.putExtra("catId", "5");
                // Starts the activity from the clicked view's own context rather than from
                // getContext().
                v.getContext().startActivity(roast);
            }
        });

        // Sends catId "6" and title "Event" to SolusiUsahaActivity.
        ibSolusiUsaha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent solusi = new Intent(getContext(), SolusiUsahaActivity.class);
                solusi.putExtra("title", "Event");
                solusi.putExtra("catId", "6");
                v.getContext().startActivity(solusi);
            }
        });

        // The loads are started in this order, but their responses may come back in any order.
        // That is harmless because each callback fills only its own views.
        setupSlider();
        slideTop5Kulikan();
        slideTop5Event();

        return view;
    }

    /**
     * Starts two requests: the AndroidNetworking banner list, which builds the slider, and a
     * Retrofit image-banner call whose reply only matters on failure, where it is logged.
     */
    private void setupSlider() {
        // The tag set to this is what lets AndroidNetworking.cancel(this) in onDestroyView find
        // and drop this request.
        AndroidNetworking.get("http://coffee-api.example/public/getBanner")
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsObject(ResponseBanner.class, new ParsedRequestListener<ResponseBanner>(){

                    @Override
                    public void onResponse(ResponseBanner response) {
                        // Assumes getResult() is not null. The loop and the page count below
                        // depend on it too.
                        Log.d(TAG, "onResponse: "+response.getResult().size());
                        sliderView.setDurationScroll(800);
                        // The progress bar is hidden here and in onError.
                        progressbarBannerImage.setVisibility(View.GONE);

                        List<Fragment> fragments = new ArrayList<>();

                        // Makes one FragmentSlider page per result, each given that result's image
                        // path. For example, 3 banners give 3 pages, and the indicator below is
                        // then told a page count of 3.
                        for (int i = 0; i < response.getResult().size(); i++) {
                            fragments.add(FragmentSlider.newInstance(response.getResult().get(i).getImagePath()));
                        }

                        // The pages belong to this fragment, so they go with its view.
                        FragmentManager fm = getChildFragmentManager();
                        mAdapter = new SliderPagerAdapter(fm, fragments);
                        sliderView.setAdapter(mAdapter);
                        // Builds the dots inside mLinearLayout and links them to sliderView, using
                        // the myContext saved in onAttach.
                        mIndicator = new SliderIndicator(myContext, mLinearLayout, sliderView, R.drawable.indicator_circle);
                        mIndicator.setPageCount(fragments.size());
                        mIndicator.show();
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.d(TAG, "onResponse: "+anError);
                        progressbarBannerImage.setVisibility(View.GONE);
                    }
                });

        // Each Retrofit call is added to calls before it is enqueued, so onDestroyView can cancel
        // it even while it is still in flight.
        RequestInterfaceApi requestInterfaceApi = ApiService.getClient().create(RequestInterfaceApi.class);
        Call<ResponseImageBanner> call = requestInterfaceApi.getImageBanner();
        calls.add(call);
        call.enqueue(new Callback<ResponseImageBanner>() {
            @Override
            public void onResponse(Call<ResponseImageBanner> call, Response<ResponseImageBanner> response) {
                // The result is not used.
            }

            @Override
            public void onFailure(Call<ResponseImageBanner> call, Throwable t) {
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * Fetches the top-5 events and copies each result into an ArtikelArtikelModel, then shows them
     * as a horizontal list of card_top5_event cards.
     */
    private void slideTop5Event() {
        artikelModelsList = new ArrayList<>();
        RequestInterfaceApi requestInterfaceApi = ApiService.getClient().create(RequestInterfaceApi.class);
        Call<ResponseEventKopi> call = requestInterfaceApi.getTop5Event();
        calls.add(call);
        call.enqueue(new Callback<ResponseEventKopi>() {
            @Override
            public void onResponse(Call<ResponseEventKopi> call, Response<ResponseEventKopi> response) {
                // body() is null on an error status; the list is then left unset.
                if (response.body() == null) return;
                // Copies field by field in the order of the ArtikelArtikelModel constructor. If
                // the server returns 5 items, 5 models are added and the log line below prints 5.
                for (int i = 0; i < response.body().getResult().size(); i++) {
                    artikelModel = new ArtikelArtikelModel(
                            response.body().getResult().get(i).getDate(),
                            response.body().getResult().get(i).getReferensi(),
                            response.body().getResult().get(i).getImage5(),
                            response.body().getResult().get(i).getImage4(),
                            response.body().getResult().get(i).getContactPerson(),
                            response.body().getResult().get(i).getTitle(),
                            response.body().getResult().get(i).getContent(),
                            response.body().getResult().get(i).getKodeArtikel(),
                            response.body().getResult().get(i).getContent2(),
                            response.body().getResult().get(i).getContent3(),
                            response.body().getResult().get(i).getImageBanner(),
                            response.body().getResult().get(i).getEventDate(),
                            response.body().getResult().get(i).getLinkMaps(),
                            response.body().getResult().get(i).getImage1(),
                            response.body().getResult().get(i).getImage3(),
                            response.body().getResult().get(i).getId(),
                            response.body().getResult().get(i).getImage2()
                    );
                    artikelModelsList.add(artikelModel);
                }
                Log.d(TAG, "onResponse: "+artikelModelsList.size());
                // The layout manager is set before the adapter so the rows are laid out
                // horizontally from the first bind.
                rvTop5Event.setLayoutManager(new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.HORIZONTAL,
                        false));
                rvTop5Event.setAdapter(new ListTop5EventAdapter(artikelModelsList,
                        R.layout.card_top5_event, getActivity()));
            }

            @Override
            public void onFailure(Call<ResponseEventKopi> call, Throwable t) {
                // A network failure is only logged; the list keeps no adapter and stays empty.
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * Fetches the top-5 brew entries and maps each one into a ListNgulikKopiModel, including its
     * taste fields, then shows them as horizontal card_list_linimasa cards.
     */
    private void slideTop5Kulikan() {
        listLinimasaModelArrayList = new ArrayList<>();
        RequestInterfaceApi requestInterfaceApi = ApiService.getClient().create(RequestInterfaceApi.class);
        Call<ResponseNgulikKopi> call = requestInterfaceApi.getTop5Ngulik();
        calls.add(call);
        call.enqueue(new Callback<ResponseNgulikKopi>() {
            @Override
            public void onResponse(Call<ResponseNgulikKopi> call, Response<ResponseNgulikKopi> response) {
                // body() is null on an error status; the list is then left unset.
                if (response.body() == null) return;
                // The constructor arguments are positional, so their order here must match the
                // ListNgulikKopiModel constructor exactly. Two String arguments swapped would
                // compile but land in the wrong fields.
                for (int i = 0; i < response.body().getResult().size(); i++) {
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
                    listLinimasaModelArrayList.add(listLinimasaModel);
                }
                // This list takes getContext() where the event list takes getActivity(); both
                // refer to the same attached host.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                rvTop5Kulikan.setLayoutManager(layoutManager);
                rvTop5Kulikan.setAdapter(new ListTop5KulikanAdapter(listLinimasaModelArrayList, R.layout.card_list_linimasa, getContext()));
            }

            @Override
            public void onFailure(Call<ResponseNgulikKopi> call, Throwable t) {
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * Stops every request this view started, so no callback later writes into views that no longer
     * exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every AndroidNetworking request tagged with this fragment, which here is the
        // banner list request.
        AndroidNetworking.cancel(this);
        for (Call<?> call : calls) {
            call.cancel();
        }
        // Clearing stops the list from growing across view rebuilds. The next onCreateView fills
        // it again with fresh calls.
        calls.clear();
    }

    /**
     * Runs before onCreateView in the fragment lifecycle, so myContext is already set when
     * setupSlider starts its request.
     */
    @Override
    public void onAttach(Activity activity) {
        // The host must be a FragmentActivity, or this cast throws ClassCastException. The banner
        // callback hands myContext to the slider indicator, so it relies on this field being set
        // here.
        myContext=(FragmentActivity) activity;
        super.onAttach(activity);
    }
}
