/*
 * Lets the user set up a brew record: a brew method loaded from the server, a grind size, a
 * coffee-to-water ratio, coffee and water grams, and several text details, all handed on as string
 * extras to SaveSeduhanActivity. onCreate finds the views, fills the fixed grind and ratio
 * spinners and starts the asynchronous method fetch. It then calls the wiring methods that attach
 * the button listeners. Those listeners share intCoffee, intWater and intRatio: coffee buttons and
 * ratio changes derive water as coffee times ratio, while water buttons derive coffee by integer
 * division. The Ready listener builds the intent from the text fields, not from the integers.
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

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.ContentValues.TAG;

public class CatatSeduhanActivity extends AppCompatActivity {
    /**
     * These are bound once in onCreate, and every listener below reads or writes these same view
     * instances, so they must be assigned before the wiring methods at the end of onCreate run.
     */
    private Button reset, ready;
    private ImageButton coffeeIncrement, coffeeDecrement, waterIncrement, waterDecrement;
    private EditText txtCoffee, txtWater, txtTemperature, txtValueBean;
    private EditText editTextRoastingProfile;
    private EditText editTextProsesPascaPanen;
    private CircleProgress coffeeCircleProgress, waterCircleProgress;
    private Spinner spinRatio, spinGrindSize, spinNgulikMethod;
    /**
     * These hold the current grams and multiplier. The increment and decrement handlers change
     * them directly, and the text fields mirror them. A typed amount is written back only when it
     * is confirmed with Done, so the next button press goes on from it.
     */
    public int intCoffee = 0, intWater = 0, intRatio = 0;

    /**
     * Holds the method names from the last successful server reply, in reply order, and backs the
     * method spinner; it stays null until such a reply arrives.
     */
    private List<String> listMethod;
    private ArrayList<ListAlatSeduhModel> listAlatSeduhModelArrayList;
    private ListAlatSeduhModel listAlatSeduhModel;

    /**
     * These are snapshots of the form, taken only when Ready passes its check and then sent as
     * intent extras.
     */
    private String txtBean, txtMetode, txtGrindsize, txtRasio, txtKopi, txtAir, txtTemperatures;

    private ImageView ibRatioBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the findViewById calls below look up views inside
        // it.
        this.setContentView(R.layout.activity_ratio_coffee);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        spinNgulikMethod = findViewById(R.id.ratio_spin_method);
        spinRatio = findViewById(R.id.ratio_spin_ratio);
        spinGrindSize = findViewById(R.id.ratio_spin_grindsize);
        txtCoffee = findViewById(R.id.txt_coffee);
        txtWater = findViewById(R.id.txt_water);
        txtTemperature = findViewById(R.id.txt_temperature);
        coffeeIncrement = findViewById(R.id.ib_coffee_increment);
        coffeeDecrement = findViewById(R.id.ib_coffee_decrement);
        waterIncrement = findViewById(R.id.ib_water_increment);
        waterDecrement = findViewById(R.id.ib_water_decrement);
        coffeeCircleProgress = findViewById(R.id.coffee_circle_progress);
        waterCircleProgress = findViewById(R.id.water_circle_progress);
        reset = findViewById(R.id.btn_ratio_reset);
        ready = findViewById(R.id.btn_ratio_ready);
        txtValueBean = findViewById(R.id.txt_roastedbeans);
        editTextRoastingProfile = findViewById(R.id.txt_profile_roasting);
        editTextProsesPascaPanen = findViewById(R.id.txt_proses_pasca_panen);
        ibRatioBack = findViewById(R.id.ib_ratio_back);

        // The on-screen back image behaves exactly like the system back action.
        ibRatioBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Tapping the temperature field clears it for new input; temperature is only kept as text
        // and read by Ready.
        txtTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtTemperature.setText("");
            }
        });

        // These labels are sent as typed here, because Ready passes the selected item's text as
        // "grindsize".
        final List<String> listMetode = new ArrayList<>();
        listMetode.add("Extra Coarse Grind");
        listMetode.add("Coarse Grind");
        listMetode.add("Medium-Coarse Grind");
        listMetode.add("Medium Grind");
        listMetode.add("Medium-Fine Grind");
        listMetode.add("Fine Grind");
        listMetode.add("Super Fine / Turkish Grind");
        ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listMetode);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinGrindSize.setAdapter(dataAdapter);

        // The fetch only starts here; its reply arrives later. Until then the method spinner has
        // no items, and Ready ignores clicks because the spinner has no selected item.
        getListMetode();

        // The labels run in position order, so position p stands for a multiplier of p + 1. Ready
        // sends the label text itself, such as "1/16", as "rasio".
        List<String> listRatio = new ArrayList<String>();
        listRatio.add("1/1");
        listRatio.add("1/2");
        listRatio.add("1/3");
        listRatio.add("1/4");
        listRatio.add("1/5");
        listRatio.add("1/6");
        listRatio.add("1/7");
        listRatio.add("1/8");
        listRatio.add("1/9");
        listRatio.add("1/10");
        listRatio.add("1/11");
        listRatio.add("1/12");
        listRatio.add("1/13");
        listRatio.add("1/14");
        listRatio.add("1/15");
        listRatio.add("1/16");
        listRatio.add("1/17");
        listRatio.add("1/18");
        listRatio.add("1/19");
        listRatio.add("1/20");
        dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listRatio);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinRatio.setAdapter(dataAdapter);
        spinRatio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is compared as a string, and the chain gives intRatio = position +
                // 1 for all twenty positions.
                String txtRatio = String.valueOf(position);

                if (txtRatio.equals("0")) {
                    intRatio = 1;
                } else if (txtRatio.equals("1")) {
                    intRatio = 2;
                } else if (txtRatio.equals("2")) {
                    intRatio = 3;
                } else if (txtRatio.equals("3")) {
                    intRatio = 4;
                } else if (txtRatio.equals("4")) {
                    intRatio = 5;
                } else if (txtRatio.equals("5")) {
                    intRatio = 6;
                } else if (txtRatio.equals("6")) {
                    intRatio = 7;
                } else if (txtRatio.equals("7")) {
                    intRatio = 8;
                } else if (txtRatio.equals("8")) {
                    intRatio = 9;
                } else if (txtRatio.equals("9")) {
                    intRatio = 10;
                } else if (txtRatio.equals("10")) {
                    intRatio = 11;
                } else if (txtRatio.equals("11")) {
                    intRatio = 12;
                } else if (txtRatio.equals("12")) {
                    intRatio = 13;
                } else if (txtRatio.equals("13")) {
                    intRatio = 14;
                } else if (txtRatio.equals("14")) {
                    intRatio = 15;
                } else if (txtRatio.equals("15")) {
                    intRatio = 16;
                } else if (txtRatio.equals("16")) {
                    intRatio = 17;
                } else if (txtRatio.equals("17")) {
                    intRatio = 18;
                } else if (txtRatio.equals("18")) {
                    intRatio = 19;
                } else if (txtRatio.equals("19")) {
                    intRatio = 20;
                }
                Log.d("TAG", "onClick: " + txtRatio);
                // A ratio change keeps coffee fixed and recomputes water. For example, with 15 g
                // of coffee, choosing "1/16" (position 15) gives intRatio 16 and 240 g of water.
                txtCoffee.setText(String.valueOf(intCoffee));
                coffeeCircleProgress.setProgress(intCoffee);
                intWater = intCoffee * intRatio;
                txtWater.setText(String.valueOf(intWater));
                waterCircleProgress.setProgress(intWater);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Clearing the text does not touch intWater, which keeps its old value until a new amount
        // is confirmed with Done.
        txtWater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtWater.setText("");
            }
        });

        // On Done, only values below 1000 are taken as the water amount and update the progress
        // circle. Above 1000 shows a toast, and exactly 1000 does neither. Returning false lets
        // the keyboard handle the action itself, as for an empty field.
        txtWater.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The empty check comes before parsing because Integer.parseInt throws
                // NumberFormatException on an empty string.
                if (txtWater.getText().toString().isEmpty()) return false;
                // Only the water is taken here; coffee is not recomputed. Typing 850 with 20 g of
                // coffee at ratio 16 leaves the fields disagreeing with the ratio until a button
                // or the ratio spinner changes them again.
                if (Integer.parseInt(txtWater.getText().toString()) < 1000) {
                    // A value under the limit is stored only for the Done action; any other editor
                    // action falls through to return false without storing it.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        intWater = Integer.parseInt(txtWater.getText().toString());
                        waterCircleProgress.setProgress(intWater);
                        return true;
                    }
                } else if (Integer.parseInt(txtWater.getText().toString()) > 1000) {
                    Toast.makeText(CatatSeduhanActivity.this, "Max 1000gr", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

        txtCoffee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtCoffee.setText("");
            }
        });

        // Same pattern as the water field, with a 100 g limit; the typed value becomes intCoffee.
        txtCoffee.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // As for water, the empty check guards the parse below.
                if (txtCoffee.getText().toString().isEmpty()) return false;
                if (Integer.parseInt(txtCoffee.getText().toString()) < 100) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Water is not recomputed from the typed coffee, so the water field keeps
                        // its previous number until a button press or a ratio change.
                        intCoffee = Integer.parseInt(txtCoffee.getText().toString());
                        coffeeCircleProgress.setProgress(intCoffee);
                        return true;
                    }
                } else if (Integer.parseInt(txtCoffee.getText().toString()) > 100) {
                    Toast.makeText(CatatSeduhanActivity.this, "Max 100gr", Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        // These calls only attach click listeners, so they must run after the buttons and text
        // fields above have been found.
        coffeeIncrement();
        coffeeDecrement();
        waterIncrement();
        waterDecrement();
        reset();
        ready();
    }

    public void reset() {
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the amounts are zeroed. intRatio, all spinner selections and the bean,
                // process, roasting and temperature fields keep their values.
                intCoffee = 0;
                intWater = 0;
                coffeeCircleProgress.setProgress(intCoffee);
                waterCircleProgress.setProgress(intWater);
                txtCoffee.setText(String.valueOf(intCoffee));
                // intCoffee is already 0 here, so the water field also shows "0".
                txtWater.setText(String.valueOf(intCoffee));
            }
        });
    }

    /**
     * Fills the brew-method spinner from the server, keeping the server's order. A non-200 reply
     * shows a connection toast, as does a network failure; the spinner then stays empty.
     */
    public void getListMetode() {
        // A fresh list is created on every call, before the request is sent.
        listAlatSeduhModelArrayList = new ArrayList<>();

        // The request is enqueued, so this method returns at once; the callbacks run later on the
        // main thread, which lets them touch views directly.
        RequestInterfaceApi api = ApiService.getClient().create(RequestInterfaceApi.class);
        api.getMetodeSeduh().enqueue(new Callback<ResponseMetodeSeduh>() {
            @Override
            public void onResponse(Call<ResponseMetodeSeduh> call, Response<ResponseMetodeSeduh> response) {
                // Only status 200 counts as success; any other status, including other 2xx codes,
                // goes to the toast branch.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    listMethod = new ArrayList<>();
                    // Names are copied in result order, so spinner position i matches result index
                    // i. The body and its result list are used without a null check.
                    for (int i = 0; i < response.body().getResult().size(); i++) {
                        listMethod.add(response.body().getResult().get(i).getNamaMetode());
                    }
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(CatatSeduhanActivity.this, android.R.layout.simple_spinner_item, listMethod);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // Setting a new adapter replaces any earlier items, and the spinner's
                    // selection starts again from the first name.
                    spinNgulikMethod.setAdapter(dataAdapter);
                } else {
                    Toast.makeText(CatatSeduhanActivity.this, "Kesalahan pada koneksi :(", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseMetodeSeduh> call, Throwable t) {
                // TAG comes from the static import of ContentValues.TAG, so log lines carry that
                // class's tag.
                Log.e(TAG, t.toString());
                Toast.makeText(CatatSeduhanActivity.this, "Kesalahan pada koneksi :(", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void spinnermethode() {
        spinNgulikMethod.getOnItemSelectedListener();
    }

    /**
     * Navigation only happens when bean, post-harvest process, roasting profile and temperature
     * are all non-empty and a method is chosen. Otherwise the click is silently ignored.
     */
    public void ready() {
        ready.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any empty required field, or no chosen method (null before the fetch succeeds or
                // when it returned no names), leaves the empty branch as the only outcome, with no
                // message.
                if (txtValueBean.getText().toString().equals("") || editTextProsesPascaPanen.getText().toString().equals("") || txtValueBean.getText().toString().equals("")
                        || editTextRoastingProfile.getText().toString().equals("") || editTextRoastingProfile.getText().toString().equals("")
                        || txtTemperature.getText().toString().equals("")
                        || spinNgulikMethod.getSelectedItem() == null) {

                } else {
                    txtBean = txtValueBean.getText().toString();
                    // For an ArrayAdapter the item id equals the position, so metodeId is the
                    // position plus one as a string. Choosing the third name gives "3".
                    txtMetode = String.valueOf(spinNgulikMethod.getSelectedItemId() + 1);
                    txtGrindsize = spinGrindSize.getSelectedItem().toString();
                    txtRasio = spinRatio.getSelectedItem().toString();
                    // Coffee and water are read from the text fields, so an amount that was typed
                    // but not confirmed with Done is sent as typed even though intCoffee or
                    // intWater differ.
                    txtKopi = txtCoffee.getText().toString();
                    txtAir = txtWater.getText().toString();
                    txtTemperatures = txtTemperature.getText().toString();
                    // Every extra is a String, including the numeric amounts and the metodeId.
                    Intent intent = new Intent(CatatSeduhanActivity.this, SaveSeduhanActivity.class);
                    intent.putExtra("bean", txtBean);
                    intent.putExtra("metodeId", txtMetode);
                    intent.putExtra("metode", spinNgulikMethod.getSelectedItem().toString());
                    intent.putExtra("rasio", txtRasio);
                    intent.putExtra("kopi", txtKopi);
                    intent.putExtra("prosesPascaPanen", editTextProsesPascaPanen.getText().toString());
                    intent.putExtra("profileRoasting", editTextRoastingProfile.getText().toString());
                    intent.putExtra("air", txtAir);
                    intent.putExtra("temperature", txtTemperatures);
                    intent.putExtra("grindsize", txtGrindsize);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Each coffee and water button re-derives intRatio from the ratio spinner before changing
     * amounts. Here, ids 0 to 10 map to 1 to 11, meaning position p gives p + 1 as in the spinner
     * listener. For ids above 10, intRatio keeps whatever the spinner listener last set.
     */
    public void coffeeIncrement() {
        coffeeIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ratio spinner's selected id is its position, the same number the spinner
                // listener receives.
                String txtbtn = String.valueOf(spinRatio.getSelectedItemId());
                if (txtbtn.equals("0")) {
                    intRatio = 1;
                } else if (txtbtn.equals("1")) {
                    intRatio = 2;
                } else if (txtbtn.equals("2")) {
                    intRatio = 3;
                } else if (txtbtn.equals("3")) {
                    intRatio = 4;
                } else if (txtbtn.equals("4")) {
                    intRatio = 5;
                } else if (txtbtn.equals("5")) {
                    intRatio = 6;
                } else if (txtbtn.equals("6")) {
                    intRatio = 7;
                } else if (txtbtn.equals("7")) {
                    intRatio = 8;
                } else if (txtbtn.equals("8")) {
                    intRatio = 9;
                } else if (txtbtn.equals("9")) {
                    intRatio = 10;
                } else if (txtbtn.equals("10")) {
                    intRatio = 11;
                }
                Log.d("TAG", "onClick: " + txtbtn);
                // Coffee goes up by 1 g, and water follows as coffee × intRatio. For example, id 5
                // gives ratio 6, and 4 g of coffee becomes 24 g of water.
                intCoffee++;
                txtCoffee.setText(String.valueOf(intCoffee));
                coffeeCircleProgress.setProgress(intCoffee);
                intWater = intCoffee * intRatio;
                txtWater.setText(String.valueOf(intWater));
                waterCircleProgress.setProgress(intWater);
            }
        });
    }

    /**
     * Uses the same p + 1 ratio lookup as coffeeIncrement.
     */
    public void coffeeDecrement() {
        coffeeDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtbtn = String.valueOf(spinRatio.getSelectedItemId());
                if (txtbtn.equals("0")) {
                    intRatio = 1;
                } else if (txtbtn.equals("1")) {
                    intRatio = 2;
                } else if (txtbtn.equals("2")) {
                    intRatio = 3;
                } else if (txtbtn.equals("3")) {
                    intRatio = 4;
                } else if (txtbtn.equals("4")) {
                    intRatio = 5;
                } else if (txtbtn.equals("5")) {
                    intRatio = 6;
                } else if (txtbtn.equals("6")) {
                    intRatio = 7;
                } else if (txtbtn.equals("7")) {
                    intRatio = 8;
                } else if (txtbtn.equals("8")) {
                    intRatio = 9;
                } else if (txtbtn.equals("9")) {
                    intRatio = 10;
                } else if (txtbtn.equals("10")) {
                    intRatio = 11;
                }
                // The amount is decremented first and then clamped. From 1 g the result is 0 g
                // coffee and 0 g water. A press at 0 g goes to -1 and is pulled back to 0.
                intCoffee--;
                if (intCoffee <= 0) {
                    intWater = 0;
                    intCoffee = 0;
                    txtCoffee.setText(String.valueOf(intCoffee));
                    coffeeCircleProgress.setProgress(intCoffee);
                    // With coffee clamped to 0, this product is 0 for any ratio, so the water
                    // already zeroed above stays 0.
                    intWater = intCoffee * intRatio;
                    txtWater.setText(String.valueOf(intWater));
                    waterCircleProgress.setProgress(intWater);
                } else {
                    txtCoffee.setText(String.valueOf(intCoffee));
                    coffeeCircleProgress.setProgress(intCoffee);
                    // At ratio 10, going from 5 g to 4 g of coffee sets water to 40 g.
                    intWater = intCoffee * intRatio;
                    txtWater.setText(String.valueOf(intWater));
                    waterCircleProgress.setProgress(intWater);
                }
            }
        });
    }

    /**
     * Uses the same p + 1 ratio lookup. Water is stepped by 1 g, and coffee is derived from it.
     */
    public void waterIncrement() {
        waterIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtbtn = String.valueOf(spinRatio.getSelectedItemId());
                if (txtbtn.equals("0")) {
                    intRatio = 1;
                } else if (txtbtn.equals("1")) {
                    intRatio = 2;
                } else if (txtbtn.equals("2")) {
                    intRatio = 3;
                } else if (txtbtn.equals("3")) {
                    intRatio = 4;
                } else if (txtbtn.equals("4")) {
                    intRatio = 5;
                } else if (txtbtn.equals("5")) {
                    intRatio = 6;
                } else if (txtbtn.equals("6")) {
                    intRatio = 7;
                } else if (txtbtn.equals("7")) {
                    intRatio = 8;
                } else if (txtbtn.equals("8")) {
                    intRatio = 9;
                } else if (txtbtn.equals("9")) {
                    intRatio = 10;
                } else if (txtbtn.equals("10")) {
                    intRatio = 11;
                }
                // Water moves in 1 g steps, and coffee follows by integer division, so coffee
                // often stays the same across presses. At ratio 15, water 31 gives 31 / 15 = 2 g,
                // and coffee stays at 2 g until water reaches 45, which gives 3 g.
                intWater++;
                txtWater.setText(String.valueOf(intWater));
                waterCircleProgress.setProgress(intWater);
                // Any remainder of the division is dropped, so coffee × intRatio can be up to
                // intRatio − 1 grams less than the water shown.
                intCoffee = intWater / intRatio;
                txtCoffee.setText(String.valueOf(intCoffee));
                coffeeCircleProgress.setProgress(intCoffee);
            }
        });
    }

    /**
     * Uses the same p + 1 ratio lookup as waterIncrement.
     */
    public void waterDecrement() {
        waterDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txtbtn = String.valueOf(spinRatio.getSelectedItemId());
                if (txtbtn.equals("0")) {
                    intRatio = 1;
                } else if (txtbtn.equals("1")) {
                    intRatio = 2;
                } else if (txtbtn.equals("2")) {
                    intRatio = 3;
                } else if (txtbtn.equals("3")) {
                    intRatio = 4;
                } else if (txtbtn.equals("4")) {
                    intRatio = 5;
                } else if (txtbtn.equals("5")) {
                    intRatio = 6;
                } else if (txtbtn.equals("6")) {
                    intRatio = 7;
                } else if (txtbtn.equals("7")) {
                    intRatio = 8;
                } else if (txtbtn.equals("8")) {
                    intRatio = 9;
                } else if (txtbtn.equals("9")) {
                    intRatio = 10;
                } else if (txtbtn.equals("10")) {
                    intRatio = 11;
                }
                // The same decrement-then-clamp order as coffeeDecrement keeps water from going
                // below 0; coffee is then 0 because 0 divided by the ratio is 0.
                intWater--;
                if (intWater <= 0) {
                    intCoffee = 0;
                    intWater = 0;
                    txtWater.setText(String.valueOf(intWater));
                    waterCircleProgress.setProgress(intWater);
                    intCoffee = intWater / intRatio;
                    txtCoffee.setText(String.valueOf(intCoffee));
                    coffeeCircleProgress.setProgress(intCoffee);
                } else {
                    txtWater.setText(String.valueOf(intWater));
                    waterCircleProgress.setProgress(intWater);
                    // At ratio 15, going from 45 g to 44 g of water drops coffee from 3 g to 2 g,
                    // because 44 / 15 = 2.
                    intCoffee = intWater / intRatio;
                    txtCoffee.setText(String.valueOf(intCoffee));
                    coffeeCircleProgress.setProgress(intCoffee);
                }
            }
        });
    }
}
