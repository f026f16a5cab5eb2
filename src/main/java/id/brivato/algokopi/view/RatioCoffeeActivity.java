/*
 * Collects brewing inputs (coffee grams, water grams, a coffee-to-water ratio, grind size, brew
 * method, bean details and temperature) and passes them as String extras to SeduhKopiActivity.
 * onCreate binds the views, fills the grind size and ratio spinners from fixed lists, starts an
 * asynchronous fetch of brew method names for the method spinner, and attaches the click and
 * editor listeners. The int fields intCoffee, intWater and intRatio are shared by the ratio
 * spinner, the step buttons, the edit fields and reset. Stepping coffee recomputes water as coffee
 * times ratio, stepping water recomputes coffee by integer division, and picking a ratio
 * recomputes water from the current coffee. Form values are read only when the ready button is
 * clicked.
 */
package id.brivato.algokopi.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.github.lzyzsd.circleprogress.CircleProgress;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.ListAlatSeduhModel;
import id.brivato.algokopi.network.ApiService;
import id.brivato.algokopi.network.RequestInterfaceApi;
import id.brivato.algokopi.response.ResponseMetodeSeduh.ResponseMetodeSeduh;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in fields because every listener is an anonymous class registered once in
 * onCreate and reads or writes the same amounts later.
 */
public class RatioCoffeeActivity extends AppCompatActivity {


    private Spinner spinGrindSize, spinRatio;

    /**
     * Copies of the form values, filled only inside the ready click and used only to build the
     * Intent extras.
     */
    private String txtBean;
    private String txtMetode;
    private String txtGrindsize;
    private String txtRasio;
    private String txtKopi;
    private String txtTemperatures;
    private String txtAir;

    private ImageButton ibCoffeeIncrement, ibCoffeeDecrement, ibWaterIncrement, ibWaterDecrement;
    private EditText txtCoffee, txtWater;
    private Button btnReset, btnReady;

    private EditText txtValueBean, txtTemperature;
    private CircleProgress cpWater, cpCoffee;

    private EditText editTextProsesPascaPanen;
    private EditText editTextRoastingProfile;

    /**
     * Current coffee and water amounts in grams, and the water multiplier. The ratio spinner sets
     * intRatio from its position p as p + 1, so "1/1" gives 1 and "1/20" gives 20.
     */
    public int intCoffee = 0;
    public int intWater = 0;
    public int intRatio = 0;

    /**
     * Method names from the server, rebuilt on each successful response in getListMetode; they
     * back the method spinner, so spinner positions follow the server's result order.
     */
    private List<String> listMethod;
    private Spinner spinNgulikMethod;

    private ListAlatSeduhModel listAlatSeduhModel;
    private ArrayList<ListAlatSeduhModel> listAlatSeduhModelArrayList;

    private ImageView ibRatioBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ratio_coffee);

        Toolbar toolbar = findViewById(R.id.title_varian_kopi);
        setSupportActionBar(toolbar);

        // The method spinner has no adapter until getListMetode's response arrives, and ready
        // needs a selected item in it, so ready does nothing before then.
        spinNgulikMethod = findViewById(R.id.ratio_spin_grindsize);
        //spinner ratio
        spinRatio = findViewById(R.id.ratio_spin_method);
        //spinner grindsize
        spinGrindSize = findViewById(R.id.radio);

        txtCoffee = findViewById(R.id.txt_category_slug);
        txtWater = findViewById(R.id.txt_water);
        txtTemperature = findViewById(R.id.txt_temperature);


        ibCoffeeIncrement = findViewById(R.id.ib_coffee_decrement);
        ibCoffeeDecrement = findViewById(R.id.ib_buat_event);
        ibWaterIncrement = findViewById(R.id.ib_water_decrement);
        ibWaterDecrement = findViewById(R.id.ib_story_seduh);

        cpCoffee = findViewById(R.id.cm_timer);
        cpWater = findViewById(R.id.water_circle_progress);

        // btnReset gets its listener in reset() and btnReady gets its listener in ready(), both
        // called at the end of onCreate.
        btnReset = findViewById(R.id.btn_ratio_ready);
        btnReady = findViewById(R.id.btn_post_comment);

        //txtbean
        txtValueBean = findViewById(R.id.txt_roastedbeans);
        editTextRoastingProfile = findViewById(R.id.txt_profile_roasting);
        editTextProsesPascaPanen = findViewById(R.id.txt_proses_pasca_panen);


        ibRatioBack = findViewById(R.id.ib_koleksi_beans);

        ibRatioBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Tapping the temperature field empties it so a new value can be typed; the water and
        // coffee fields below do the same, but clearing them leaves intWater and intCoffee
        // unchanged.
        txtTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtTemperature.setText("");
            }
        });

        // These labels are the values sent on: the selected label is passed unchanged as the
        // "grindsize" extra.
        final List<String> grindsize = new ArrayList<>();
        grindsize.add("Extra Coarse Grind");
        grindsize.add("Coarse Grind");
        grindsize.add("Medium-Coarse Grind");
        grindsize.add("Medium Grind");
        grindsize.add("Medium-Fine Grind");
        grindsize.add("Fine Grind");
        grindsize.add("Super Fine / Turkish Grind");

        ArrayAdapter<String> groundAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, grindsize);
        groundAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinGrindSize.setAdapter(groundAdapter);

        // The request is asynchronous, so the method spinner is filled later from the callback,
        // after the rest of onCreate has run.
        getListMetode();



        // Position p holds "1/(p+1)". The label string itself is sent as the "rasio" extra, while
        // the listener below turns the position into intRatio.
        final List<String> ratio = new ArrayList<>();
        ratio.add("1/1");
        ratio.add("1/2");
        ratio.add("1/3");
        ratio.add("1/4");
        ratio.add("1/5");
        ratio.add("1/6");
        ratio.add("1/7");
        ratio.add("1/8");
        ratio.add("1/9");
        ratio.add("1/10");
        ratio.add("1/11");
        ratio.add("1/12");
        ratio.add("1/13");
        ratio.add("1/14");
        ratio.add("1/15");
        ratio.add("1/16");
        ratio.add("1/17");
        ratio.add("1/18");
        ratio.add("1/19");
        ratio.add("1/20");

        ArrayAdapter<String> ratioAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ratio);
        ratioAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinRatio.setAdapter(ratioAdapter);

        // Changing the ratio keeps coffee fixed and recomputes water from it.
        spinRatio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position is compared as a string; each of the 20 positions maps to position
                // + 1, for example position 4 ("1/5") sets intRatio to 5.
                String selected = String.valueOf(position);
                if(selected.equals("0")){
                    intRatio = 1;
                }else if(selected.equals("1")){
                    intRatio = 2;
                }else if(selected.equals("2")){
                    intRatio = 3;
                }else if(selected.equals("3")){
                    intRatio = 4;
                }else if(selected.equals("4")){
                    intRatio = 5;
                }else if(selected.equals("5")){
                    intRatio = 6;
                }else if(selected.equals("6")){
                    intRatio = 7;
                }else if(selected.equals("7")){
                    intRatio = 8;
                }else if(selected.equals("8")){
                    intRatio = 9;
                }else if(selected.equals("9")){
                    intRatio = 10;
                }else if(selected.equals("10")){
                    intRatio = 11;
                }else if(selected.equals("11")){
                    intRatio = 12;
                }else if(selected.equals("12")){
                    intRatio = 13;
                }else if(selected.equals("13")){
                    intRatio = 14;
                }else if(selected.equals("14")){
                    intRatio = 15;
                }else if(selected.equals("15")){
                    intRatio = 16;
                }else if(selected.equals("16")){
                    intRatio = 17;
                }else if(selected.equals("17")){
                    intRatio = 18;
                }else if(selected.equals("18")){
                    intRatio = 19;
                }else if(selected.equals("19")){
                    intRatio = 20;
                }

                Log.d("TAG", "onClick: "+selected);
                // Coffee is only redrawn. For example, 15 g coffee with position 15 ("1/16") gives
                // intRatio 16 and water 15 * 16 = 240.
                txtCoffee.setText(String.valueOf(intCoffee));
                cpCoffee.setProgress(intCoffee);
                intWater = intCoffee*intRatio;
                txtWater.setText(String.valueOf(intWater));
                cpWater.setProgress(intWater);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        txtWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtWater.setText("");
            }
        });
        // Confirming a water amount with Done changes only intWater and its ring; coffee is not
        // recomputed until a step button or a ratio change.
        txtWater.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Clicking the field clears it; an empty field is left to the keyboard.
                if (txtWater.getText().toString().isEmpty()) return false;
                if(Integer.parseInt(txtWater.getText().toString()) < 1000){
                    // The amount is taken only below 1000 and only on the Done action, so the
                    // step buttons go on from it. Exactly 1000 matches neither branch and returns
                    // false.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        intWater = Integer.parseInt(txtWater.getText().toString());
                        cpWater.setProgress(intWater);
                        return true;
                    }
                } else if(Integer.parseInt(txtWater.getText().toString()) > 1000){
                    Toast.makeText(RatioCoffeeActivity.this, "Max 1000gr", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

        txtCoffee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtCoffee.setText("");
            }
        });
        // Confirming a coffee amount changes only intCoffee and its ring; water is not recomputed
        // until a step button or a ratio change.
        txtCoffee.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The same scheme as the water field, with a limit of 100. A value of exactly
                // 100 matches neither branch.
                if (txtCoffee.getText().toString().isEmpty()) return false;
                if(Integer.parseInt(txtCoffee.getText().toString()) < 100){
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        intCoffee = Integer.parseInt(txtCoffee.getText().toString());
                        cpCoffee.setProgress(intCoffee);
                        return true;
                    }
                } else if(Integer.parseInt(txtCoffee.getText().toString()) > 100){
                    Toast.makeText(RatioCoffeeActivity.this, "Max 100gr", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });


        // Each of these calls only attaches a click listener; the arithmetic runs on later clicks.
        coffeeIncrement();
        coffeeDecrement();

        waterIncrement();
        waterDecrement();


        // Like the step methods, these only register click listeners on the two buttons.
        reset();
        ready();

    }

    /**
     * Zeroes both amounts, their rings and their fields; intRatio and every spinner selection stay
     * as they were.
     */
    public void reset() {

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intCoffee = 0;
                intWater = 0;

                cpCoffee.setProgress(intCoffee);
                cpWater.setProgress(intWater);

                txtCoffee.setText(String.valueOf(intCoffee));
                // Both counts are 0 at this point, so each field shows "0".
                txtWater.setText(String.valueOf(intCoffee));

            }
        });
    }


    /**
     * Fetches the brew methods through the Retrofit client from ApiService. On Android, Retrofit
     * runs enqueue callbacks on the main thread, so the callback can set the spinner adapter
     * directly.
     */
    public void getListMetode() {
        listAlatSeduhModelArrayList = new ArrayList<>();
        RequestInterfaceApi requestInterfaceApi = ApiService.getClient().create(RequestInterfaceApi.class);
        Call<ResponseMetodeSeduh> call = requestInterfaceApi.getMetodeSeduh();

        call.enqueue(new Callback<ResponseMetodeSeduh>() {

            @Override
            public void onResponse(Call<ResponseMetodeSeduh> call, Response<ResponseMetodeSeduh> response) {
                // Only status 200 fills the list. Any other status shows a toast, as does a
                // transport failure below.
                if (response.code() == 200) {
                    // Each result's getNamaMetode becomes one spinner entry in result order, so
                    // spinner position i matches result index i.
                    listMethod = new ArrayList<>();
                    for (int i = 0; i < response.body().getResult().size(); i++){
                        listMethod.add(response.body().getResult().get(i).getNamaMetode());
                    }
                    // Setting a new adapter replaces any earlier list, so a repeated call shows
                    // only the latest names.
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(RatioCoffeeActivity.this, android.R.layout.simple_spinner_item, listMethod);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinNgulikMethod.setAdapter(arrayAdapter);
                } else {
                    Toast.makeText(RatioCoffeeActivity.this, "Kesalahan pada koneksi :(", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseMetodeSeduh> call, Throwable t) {
                // On a transport failure the method spinner keeps no adapter, and ready stays
                // inert because no method can be selected.
                Log.e("ContentValues", t.toString());
                Toast.makeText(RatioCoffeeActivity.this, "Kesalahan pada koneksi :(", Toast.LENGTH_SHORT).show();
            }
        });


    }


    public void spinnermethode(){
        spinNgulikMethod.getOnItemSelectedListener();
    }


    /**
     * Registers the listener that checks the form and starts SeduhKopiActivity.
     */
    public void ready() {
        btnReady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Intent extras are built only when the bean, post-harvest process, roasting
                // profile and temperature fields are all non-empty and a method is chosen.
                // Otherwise the click does nothing.
                if (!txtValueBean.getText().toString().equals("")
                && !editTextProsesPascaPanen.getText().toString().equals("")
                && !txtValueBean.getText().toString().equals("")
                && !editTextRoastingProfile.getText().toString().equals("")
                && !editTextRoastingProfile.getText().toString().equals("")
                && !txtTemperature.getText().toString().equals("")
                && spinNgulikMethod.getSelectedItem() != null){

                    // Values are read at click time, so whatever the fields and spinners show at
                    // that moment is what is sent.
                    txtBean = txtValueBean.getText().toString();

                    // For an ArrayAdapter the item id equals the position, so the id is position +
                    // 1: the first method gives "1" and the third gives "3".
                    txtMetode = String.valueOf(spinNgulikMethod.getSelectedItemId()+1);

                    // Both grind size and ratio spinners always have fixed adapters, so these
                    // selections are read without a null check.
                    txtGrindsize = spinGrindSize.getSelectedItem().toString();
                    txtRasio = spinRatio.getSelectedItem().toString();


                    // Coffee and water are taken from the field text, not from intCoffee and
                    // intWater, so a typed amount is sent even if it was never confirmed with
                    // Done.
                    txtKopi = txtCoffee.getText().toString();
                    txtAir = txtWater.getText().toString();
                    txtTemperatures = txtTemperature.getText().toString();

                    txtAir = txtWater.getText().toString();

                    // Every extra is a String; numeric amounts and the method id travel as text.
                    Intent intent = new Intent(RatioCoffeeActivity.this, SeduhKopiActivity.class);

                    intent.putExtra("bean", RatioCoffeeActivity.this.txtBean);
                    intent.putExtra("metodeId", RatioCoffeeActivity.this.txtMetode);
                    intent.putExtra("metode", spinNgulikMethod.getSelectedItem().toString());
                    intent.putExtra("rasio", RatioCoffeeActivity.this.txtRasio);
                    intent.putExtra("kopi", RatioCoffeeActivity.this.txtKopi);
                    intent.putExtra("prosesPascaPanen", editTextProsesPascaPanen.getText().toString());
                    intent.putExtra("profileRoasting", editTextRoastingProfile.getText().toString());
                    intent.putExtra("air", RatioCoffeeActivity.this.txtAir);
                    intent.putExtra("temperature", RatioCoffeeActivity.this.txtTemperatures);
                    intent.putExtra("grindsize", RatioCoffeeActivity.this.txtGrindsize);

                    RatioCoffeeActivity.this.startActivity(intent);
                }

            }

        });

    }


    /**
     * Steps coffee up by 1 g and recomputes water; unlike the coffee field, this has no 100 g
     * limit.
     */
    public void coffeeIncrement() {
        ibCoffeeIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Here ratio item ids 0 to 10 map to 1 to 11, the p + 1 mapping of the spinner
                // listener. For ids 11 to 19, intRatio keeps the value that listener set.
                String selected = String.valueOf(spinRatio.getSelectedItemId());
                if(selected.equals("0")){
                    intRatio = 1;
                }else if(selected.equals("1")){
                    intRatio = 2;
                }else if(selected.equals("2")){
                    intRatio = 3;
                }else if(selected.equals("3")){
                    intRatio = 4;
                }else if(selected.equals("4")){
                    intRatio = 5;
                }else if(selected.equals("5")){
                    intRatio = 6;
                }else if(selected.equals("6")){
                    intRatio = 7;
                }else if(selected.equals("7")){
                    intRatio = 8;
                }else if(selected.equals("8")){
                    intRatio = 9;
                }else if(selected.equals("9")){
                    intRatio = 10;
                }else if(selected.equals("10")){
                    intRatio = 11;
                }
                Log.d("TAG", "onClick: "+selected);

                // Coffee is updated first because the water result below is derived from the new
                // coffee value.
                intCoffee++;
                txtCoffee.setText(String.valueOf(intCoffee));
                cpCoffee.setProgress(intCoffee);
                // For example, 5 g of coffee with item id 2 gives intRatio 3, so water becomes
                // 15.
                intWater = intCoffee*intRatio;
                txtWater.setText(String.valueOf(intWater));
                cpWater.setProgress(intWater);
            }
        });

    }

    /**
     * Steps coffee down by 1 g after the same partial ratio remap as coffeeIncrement, and keeps
     * both amounts at 0 or above.
     */
    public void coffeeDecrement() {
        ibCoffeeDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String selected = String.valueOf(spinRatio.getSelectedItemId());
                if(selected.equals("0")){
                    intRatio = 1;
                }else if(selected.equals("1")){
                    intRatio = 2;
                }else if(selected.equals("2")){
                    intRatio = 3;
                }else if(selected.equals("3")){
                    intRatio = 4;
                }else if(selected.equals("4")){
                    intRatio = 5;
                }else if(selected.equals("5")){
                    intRatio = 6;
                }else if(selected.equals("6")){
                    intRatio = 7;
                }else if(selected.equals("7")){
                    intRatio = 8;
                }else if(selected.equals("8")){
                    intRatio = 9;
                }else if(selected.equals("9")){
                    intRatio = 10;
                }else if(selected.equals("10")){
                    intRatio = 11;
                }

                // Decrement first, then clamp: from 0 or 1 g, coffee lands on 0.
                intCoffee--;

                // At zero both amounts are zeroed, and 0 * intRatio keeps water at 0 for any
                // ratio.
                if (intCoffee <= 0) {
                    intCoffee = 0;
                    intWater = 0;

                    txtCoffee.setText(String.valueOf(intCoffee));
                    cpCoffee.setProgress(intCoffee);
                    intWater = intCoffee*intRatio;
                    txtWater.setText(String.valueOf(intWater));
                    cpWater.setProgress(intWater);

                } else {


                    // For example, coffee 11 down to 10 with intRatio 16 gives water 160.
                    txtCoffee.setText(String.valueOf(intCoffee));
                    cpCoffee.setProgress(intCoffee);
                    intWater = intCoffee*intRatio;
                    txtWater.setText(String.valueOf(intWater));
                    cpWater.setProgress(intWater);
                }

            }
        });
    }


    /**
     * Steps water up by 1 g and recomputes coffee from it after the same partial ratio remap.
     */
    public void waterIncrement() {
        ibWaterIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selected = String.valueOf(spinRatio.getSelectedItemId());
                if(selected.equals("0")){
                    intRatio = 1;
                }else if(selected.equals("1")){
                    intRatio = 2;
                }else if(selected.equals("2")){
                    intRatio = 3;
                }else if(selected.equals("3")){
                    intRatio = 4;
                }else if(selected.equals("4")){
                    intRatio = 5;
                }else if(selected.equals("5")){
                    intRatio = 6;
                }else if(selected.equals("6")){
                    intRatio = 7;
                }else if(selected.equals("7")){
                    intRatio = 8;
                }else if(selected.equals("8")){
                    intRatio = 9;
                }else if(selected.equals("9")){
                    intRatio = 10;
                }else if(selected.equals("10")){
                    intRatio = 11;
                }

                // Water is updated first because the coffee result below is derived from the new
                // water value.
                intWater++;
                txtWater.setText(String.valueOf(intWater));
                cpWater.setProgress(intWater);
                // Integer division rounds down, so coffee changes only at multiples of the ratio:
                // with intRatio 3, water 17 gives coffee 5, and with intRatio 16, water 15 gives 0
                // and 16 gives 1.
                intCoffee = intWater/intRatio;
                txtCoffee.setText(String.valueOf(intCoffee));
                cpCoffee.setProgress(intCoffee);
            }
        });

    }

    /**
     * Steps water down by 1 g, keeps it at 0 or above, and recomputes coffee by integer division.
     */
    public void waterDecrement() {
        ibWaterDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String selected = String.valueOf(spinRatio.getSelectedItemId());
                if(selected.equals("0")){
                    intRatio = 1;
                }else if(selected.equals("1")){
                    intRatio = 2;
                }else if(selected.equals("2")){
                    intRatio = 3;
                }else if(selected.equals("3")){
                    intRatio = 4;
                }else if(selected.equals("4")){
                    intRatio = 5;
                }else if(selected.equals("5")){
                    intRatio = 6;
                }else if(selected.equals("6")){
                    intRatio = 7;
                }else if(selected.equals("7")){
                    intRatio = 8;
                }else if(selected.equals("8")){
                    intRatio = 9;
                }else if(selected.equals("9")){
                    intRatio = 10;
                }else if(selected.equals("10")){
                    intRatio = 11;
                }

                // Decrement first, then clamp: from 0 or 1 g, water lands on 0.
                intWater--;

                if (intWater <= 0) {
                    intCoffee = 0;
                    intWater = 0;

                    txtWater.setText(String.valueOf(intWater));
                    cpWater.setProgress(intWater);

                    // With water at 0 the division yields 0, so coffee stays 0 for any nonzero
                    // ratio.
                    intCoffee = intWater/intRatio;
                    txtCoffee.setText(String.valueOf(intCoffee));
                    cpCoffee.setProgress(intCoffee);

                } else {

                    txtWater.setText(String.valueOf(intWater));
                    cpWater.setProgress(intWater);

                    // For example, water 32 down to 31 with intRatio 16 gives coffee 31 / 16 = 1.
                    intCoffee = intWater/intRatio;
                    txtCoffee.setText(String.valueOf(intCoffee));
                    cpCoffee.setProgress(intCoffee);

                }


            }
        });
    }


}
