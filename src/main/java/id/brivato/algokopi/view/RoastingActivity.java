/*
 * Lists roasting services fetched from a REST endpoint and offers a bean density calculator in a
 * bottom sheet. onCreate wires both back controls, prepares an empty list and starts the fetch.
 * The parsed response is copied into RoastingModel entries that a ListRoastingAdapter shows in the
 * RecyclerView. Either outcome hides the progress bar, and a failure also shows the error text.
 * Tapping the density layout calls getLayoutDensity, which builds a new sheet each time and
 * rebinds the shared view fields to it. The sheet's button then maps the entered density to one of
 * four roasting bands.
 */
package id.brivato.algokopi.view;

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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import id.brivato.algokopi.R;
import id.brivato.algokopi.adapter.ListRoastingAdapter;
import id.brivato.algokopi.model.ArtikelArtikelModel;
import id.brivato.algokopi.model.RoastingModel;
import id.brivato.algokopi.response.ResponseRoasting.ResponseRoasting;

import java.util.ArrayList;

public class RoastingActivity extends AppCompatActivity {

    //Deklarasi Variabel RecyclerView
    private RecyclerView recyclerView;
    //Deklarasi variabel global
    private String valueTitle, valueCatId;
    //Deklarasi variabel untuk textview
    private TextView textHeader, errorText;
    private ProgressBar progressBar;
    private CardView cardViewSejarahKopi;
    //Variable adapter
    private ListRoastingAdapter adapter;
    private ArtikelArtikelModel aboutModel;

    //  roasting variable in activity roasting
    public RoastingModel roastingModel;
    public ArrayList<RoastingModel> roastingModelArrayList;
    private ImageView btnBack;
    private View layoutDensity, viewBtnDensity;
    public Button btnDensityHitung;
    private TextView txtDensityLevel, txtApparentDensity, txtInitialTemp, txtFinalTemp, txtAgtron, txtRoastLevel;
    private EditText txtInputDensityKopi;
    public  BottomSheetDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roasting);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Inisialisasi RecyclerView dan Progressbar
        btnBack = findViewById(R.id.btn_back);
        layoutDensity = findViewById(R.id.layout_density);
        recyclerView = findViewById(R.id.recycler_view_roasting);
        progressBar = findViewById(R.id.progressbar_roasting);
        errorText = findViewById(R.id.error_text);

        // Created before getRoastery runs, so the response callback always has a list to append
        // to. It is never cleared, so every response adds its entries after any already present.
        roastingModelArrayList = new ArrayList<RoastingModel>();

        // The toolbar navigation and this separate back image both end in onBackPressed, so either
        // one closes the screen.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        layoutDensity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLayoutDensity();
            }
        });


        // The request is started once per creation of the activity. Its result arrives later
        // through the listener, which updates views that were all looked up above.
        getRoastery();

    }

    /**
     * Only the superclass runs here, so coming back to this screen does not fetch again and the
     * list stays as first loaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

    }

    private void getRoastery() {
        // The activity is used as the request tag, the key the library groups and cancels requests
        // by. getAsObject parses the JSON body into a ResponseRoasting.
        AndroidNetworking.get("http://roastery-api.example/rest_api/public/getRoastery")
                .setTag(this)
                .setPriority(Priority.HIGH)
                .build()
                .getAsObject(ResponseRoasting.class, new ParsedRequestListener<ResponseRoasting>() {
                    @Override
                    public void onResponse(ResponseRoasting response) {
                        // Hidden before the loop, so the spinner also goes away when the result is
                        // empty. In that case the loop runs zero times and an empty adapter is
                        // attached.
                        progressBar.setVisibility(View.GONE);
                        for (int a = 0; a < response.getResult().size(); a++) {
                            // Copies eight fields of each result into a new RoastingModel in
                            // constructor order. The public roastingModel field ends up holding
                            // the last entry built.
                            roastingModel = new RoastingModel(
                                    response.getResult().get(a).getWhatsapp(),
                                    response.getResult().get(a).getImage(),
                                    response.getResult().get(a).getKapasitasMesin(),
                                    response.getResult().get(a).getNama(),
                                    response.getResult().get(a).getId(),
                                    response.getResult().get(a).getDeskripsi(),
                                    response.getResult().get(a).getAlamat(),
                                    response.getResult().get(a).getHargaJasa()

                            );
                            Log.d("ContentValues", "onResponse: " + response.getResult().get(a).getNama());
                            roastingModelArrayList.add(roastingModel);
                        }

                        // Built only after the loop, so the adapter receives the complete list at
                        // once. setHasFixedSize(false) lets the RecyclerView remeasure itself when
                        // its content changes.
                        adapter = new ListRoastingAdapter(roastingModelArrayList);
                        final LinearLayoutManager layoutManager = new LinearLayoutManager(RoastingActivity.this);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setHasFixedSize(false);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.d("ContentValues", "onResponse: " + anError);
                        progressBar.setVisibility(View.GONE);
                        errorText.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Each call inflates a fresh sheet and points the shared TextView, EditText and Button fields
     * at that sheet's views. The click listener reads those fields, so it always acts on the sheet
     * opened most recently.
     */
    private void getLayoutDensity() {

        // No parent is given, because the view gets its container when it is set as the dialog's
        // content below.
        View view = getLayoutInflater().inflate(R.layout.layout_density_bottomsheet, null);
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
                if (txtInputDensityKopi.getText().toString().isEmpty()) {
                    return;
                }
                // Bands are half-open: below 650 Low, 650 to under 700 Medium, 700 to under 750
                // High, 750 and above Very High. For example, 700 gives High and 749.5 still gives
                // High.
                if (Double.parseDouble(txtInputDensityKopi.getText().toString()) < 650) {
                    txtDensityLevel.setText("Low");
                    txtApparentDensity.setText(txtInputDensityKopi.getText().toString());
                    txtInitialTemp.setText("150 C");
                    txtFinalTemp.setText("180 - 190 C");
                    txtAgtron.setText("75 - 65");
                    txtRoastLevel.setText("Very - Light to Medium - Light");
                } else if (Double.parseDouble(txtInputDensityKopi.getText().toString()) >= 650 && Double.parseDouble(txtInputDensityKopi.getText().toString()) < 700) {
                    txtDensityLevel.setText("Medium");
                    txtApparentDensity.setText(txtInputDensityKopi.getText().toString());
                    txtInitialTemp.setText("160 C");
                    txtFinalTemp.setText("185 - 195 C");
                    txtAgtron.setText("70 - 58");
                    txtRoastLevel.setText("Light to Medium");
                } else if (Double.parseDouble(txtInputDensityKopi.getText().toString()) >= 700 && Double.parseDouble(txtInputDensityKopi.getText().toString()) < 750) {
                    txtDensityLevel.setText("High");
                    txtApparentDensity.setText(txtInputDensityKopi.getText().toString());
                    txtInitialTemp.setText("170 C");
                    txtFinalTemp.setText("190 - 205 C");
                    txtAgtron.setText("65 - 55");
                    txtRoastLevel.setText("Medium - Light to Medium - High");
                } else if (Double.parseDouble(txtInputDensityKopi.getText().toString()) >= 750) {
                    txtDensityLevel.setText("Very High");
                    txtApparentDensity.setText(txtInputDensityKopi.getText().toString());
                    txtInitialTemp.setText("190 C");
                    txtFinalTemp.setText("200 - 220 C");
                    txtAgtron.setText("60 - 45");
                    txtRoastLevel.setText("Medium - Medium to Dark");
                }
            }
        });

        // A new dialog is created and stored on each call, so the field refers only to the latest
        // sheet.
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();

    }
}
