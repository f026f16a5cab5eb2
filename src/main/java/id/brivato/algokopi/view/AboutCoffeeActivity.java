/*
 * Shows a list of articles for one category chosen by the caller: onCreate reads the title and
 * catId extras, sets the header, and for catId "1" to "6" calls getArtikel with the matching
 * number. getArtikel sends an asynchronous Retrofit request. Its callback turns each result into
 * an ArtikelArtikelModel, appends it to artikelModelsList and installs a ListartikelAdapter on the
 * RecyclerView. Only catId "5" also reveals a density button, whose click opens a bottom sheet
 * that maps a typed bean density to suggested roast temperatures, an Agtron range and a roast
 * level.
 */
package id.brivato.algokopi.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.adapter.ListArtikelHuluAdapter;
import id.brivato.algokopi.adapter.ListartikelAdapter;
import id.brivato.algokopi.model.ArtikelArtikelModel;
import id.brivato.algokopi.network.ApiService;
import id.brivato.algokopi.network.RequestInterfaceApi;
import id.brivato.algokopi.response.ResponseArtikelAndEvent.ResponseArtikel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.ContentValues.TAG;

public class AboutCoffeeActivity extends AppCompatActivity {

    private ListArtikelHuluAdapter listArtikelHuluAdapter;
    private ArrayList<ArtikelArtikelModel> artikelProsesHuluModelsList;

    /**
     * Filled only by getArtikel's callback and handed to the adapter; it is never cleared, so a
     * second request would append to the earlier results.
     */
    private ArrayList<ArtikelArtikelModel> artikelModelsList;
    private CardView cardViewSejarahKopi;
    /**
     * Reused as scratch for the item being built in the response loop; after the loop it refers to
     * the last item.
     */
    private ArtikelArtikelModel artikelModel;
    private RecyclerView recyclerView;
    private ListartikelAdapter adapter;
    private TextView textHeader;
    private String valueTitle;
    private String valueCatId;
    private TextView errorText;
    private ProgressBar progressBar;

    /**
     * Replaced by a new BottomSheetDialog on every call of getLayoutDensity.
     */
    public BottomSheetDialog dialog;
    private View viewBtnDensity;
    private EditText txtInputDensityKopi;
    public Button btnDensityHitung;
    /**
     * These views belong to the most recently inflated bottom sheet and are rebound each time the
     * sheet is opened.
     */
    private TextView txtDensityLevel, txtApparentDensity, txtInitialTemp, txtFinalTemp, txtAgtron, txtRoastLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_coffee);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Intent intent = getIntent();
        // getStringExtra gives null when an extra is absent; catId must be present because
        // switching on a null String throws NullPointerException.
        valueTitle = intent.getStringExtra("title");
        valueCatId = intent.getStringExtra("catId");

        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The toolbar arrow routes to onBackPressed, so it behaves like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        artikelProsesHuluModelsList = new ArrayList<>();
        errorText = findViewById(R.id.error_text);
        progressBar = findViewById(R.id.progressbar_kenali);
        recyclerView = findViewById(R.id.recycler_view_about_coffee);
        viewBtnDensity = findViewById(R.id.layout_density);
        artikelModelsList = new ArrayList<>();
        textHeader = findViewById(R.id.txt_header_title);
        textHeader.setText(valueTitle);

        // A catId outside "1" to "6" matches no case, so no request is sent and no list is shown.
        switch (valueCatId){
            case "1":
                Log.d(TAG, "onCreate: "+1);
                getArtikel(1);
                break;
            case "2":
                Log.d(TAG, "onCreate: "+2);
                getArtikel(2);
                break;
            case "3":
                Log.d(TAG, "onCreate: "+3);
                getArtikel(3);
                break;
            case "4":
                Log.d(TAG, "onCreate: "+4);
                getArtikel(4);
                break;
            case "5":
                Log.d(TAG, "onCreate: "+5);
                viewBtnDensity.setVisibility(View.VISIBLE);
                // Overrides the title extra set just above, so category 5 always reads Roasting.
                textHeader.setText("Roasting");
                // Each tap builds and shows a fresh bottom sheet through getLayoutDensity.
                viewBtnDensity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getLayoutDensity();
                    }
                });
                getArtikel(5);
                break;
            case "6":
                Log.d(TAG, "onCreate: "+6);
                getArtikel(6);
                break;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * The category number is sent as its decimal string, so 5 goes out as "5". enqueue returns at
     * once, and the callbacks run later on the Android main thread, which is why they may touch
     * views directly.
     */
    private void getArtikel(int idCategory){
        RequestInterfaceApi requestInterfaceApi = ApiService.getClient().create(RequestInterfaceApi.class);
        Call<ResponseArtikel> call = requestInterfaceApi.getListArtikel(String.valueOf(idCategory));
        call.enqueue(new Callback<ResponseArtikel>() {
            @Override
            public void onResponse(Call<ResponseArtikel> call, Response<ResponseArtikel> response) {
                // Hidden before the body check, so it disappears for both the empty and the
                // successful outcome.
                progressBar.setVisibility(View.GONE);
                Log.d(TAG, "onResponse: "+response.message());
                // body() is null on a non-2xx response, which shows the error text as a failure
                // does.
                if (response.body() == null) {
                    errorText.setVisibility(View.VISIBLE);
                    return;
                }
                for(int i = 0; i < response.body().getResult().size(); ++i) {
                    // Arguments are positional, so they must stay in ArtikelArtikelModel's
                    // parameter order. The combined text joins content, content2 and content3 with
                    // a blank line and a space, e.g. "A", "B", "C" becomes "A\n\n B\n\n C", and
                    // string concatenation writes a null part as the word null. content2 and
                    // content3 are also passed on their own.
                    artikelModel = new ArtikelArtikelModel(
                            response.body().getResult().get(i).getDate(),
                            response.body().getResult().get(i).getReferensi(),
                            response.body().getResult().get(i).getImage5(),
                            response.body().getResult().get(i).getImage4(),
                            response.body().getResult().get(i).getContactPerson(),
                            response.body().getResult().get(i).getTitle(),
                            response.body().getResult().get(i).getContent()+"\n\n "+
                                    response.body().getResult().get(i).getContent2()+"\n\n " +
                                    response.body().getResult().get(i).getContent3(),
                            response.body().getResult().get(i).getKodeArtikel() ,
                            response.body().getResult().get(i).getContent2() ,
                            response.body().getResult().get(i).getContent3() ,
                            response.body().getResult().get(i).getImageBanner() ,
                            response.body().getResult().get(i).getEventDate(),
                            response.body().getResult().get(i).getLinkMaps(),
                            response.body().getResult().get(i).getImage1(),
                            response.body().getResult().get(i).getImage3(),
                            response.body().getResult().get(i).getId(),
                            response.body().getResult().get(i).getImage2()
                    );
                    artikelModelsList.add(artikelModel);
                }
                // The adapter is created once, after the loop, over the whole list; if the result
                // list is empty the RecyclerView still gets an adapter and simply shows no cards.
                recyclerView.setAdapter(new ListartikelAdapter(artikelModelsList, R.layout.card_about_activity, AboutCoffeeActivity.this));
                recyclerView.setLayoutManager(new LinearLayoutManager(AboutCoffeeActivity.this));
            }
            @Override
            public void onFailure(Call<ResponseArtikel> call, Throwable t) {
                Log.e(TAG, t.toString());
                // A failure leaves artikelModelsList untouched and sets no adapter.
                errorText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Inflates a new sheet on each call with no parent, binds its views into the fields, wires the
     * calculate button, then shows it; values typed in an earlier sheet are not carried over.
     */
    private void getLayoutDensity(){
        View view = getLayoutInflater().inflate(R.layout.layout_density_bottomsheet,null);
        txtInputDensityKopi = view.findViewById(R.id.txt_density_kopi);
        txtDensityLevel = view.findViewById(R.id.txt_density_level);
        txtApparentDensity = view.findViewById(R.id.txt_density_apparent_density);
        txtInitialTemp = view.findViewById(R.id.txt_density_initial_temp);
        txtFinalTemp = view.findViewById(R.id.txt_density_final_temp);
        txtAgtron = view.findViewById(R.id.txt_density_agtron);
        txtRoastLevel = view.findViewById(R.id.txt_density_roast_level);
        btnDensityHitung = view.findViewById(R.id.btn_density_hitung);
        btnDensityHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing to calculate without an input value
                if (txtInputDensityKopi.getText().toString().isEmpty()){
                    return;
                }
                // Bands are judged on the parsed number, as in the roasting screen: below 650 Low,
                // 650 to under 700 Medium, 700 to under 750 High, 750 and above Very High. For
                // example, 680.5 gives Medium with 160 C initial temperature.
                if (Double.parseDouble(txtInputDensityKopi.getText().toString()) < 650){
                    txtDensityLevel.setText("Low");
                    // Echoes the raw typed text, not the parsed number, so a typed 0680 is shown
                    // as 0680 even though it parses to 680.
                    txtApparentDensity.setText(txtInputDensityKopi.getText().toString());
                    txtInitialTemp.setText("150 C");
                    txtFinalTemp.setText("180 - 190 C");
                    txtAgtron.setText("75 - 65");
                    txtRoastLevel.setText("Very - Light to Medium - Light");
                }else if (Double.parseDouble(txtInputDensityKopi.getText().toString()) >= 650 && Double.parseDouble(txtInputDensityKopi.getText().toString()) < 700){
                    txtDensityLevel.setText("Medium");
                    txtApparentDensity.setText(txtInputDensityKopi.getText().toString());
                    txtInitialTemp.setText("160 C");
                    txtFinalTemp.setText("185 - 195 C");
                    txtAgtron.setText("70 - 58");
                    txtRoastLevel.setText("Light to Medium");
                }else if (Double.parseDouble(txtInputDensityKopi.getText().toString()) >= 700 && Double.parseDouble(txtInputDensityKopi.getText().toString()) < 750){
                    txtDensityLevel.setText("High");
                    txtApparentDensity.setText(txtInputDensityKopi.getText().toString());
                    txtInitialTemp.setText("170 C");
                    txtFinalTemp.setText("190 - 205 C");
                    txtAgtron.setText("65 - 55");
                    txtRoastLevel.setText("Medium - Light to Medium - High");
                }else if (Double.parseDouble(txtInputDensityKopi.getText().toString()) >= 750 ){
                    txtDensityLevel.setText("Very High");
                    txtApparentDensity.setText(txtInputDensityKopi.getText().toString());
                    txtInitialTemp.setText("190 C");
                    txtFinalTemp.setText("200 - 220 C");
                    txtAgtron.setText("60 - 45");
                    txtRoastLevel.setText("Medium - Medium to Dark");
                }
            }
        });

        // The sheet's content is the view inflated above, so the fields bound earlier are the ones
        // the button updates.
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();
    }


}
