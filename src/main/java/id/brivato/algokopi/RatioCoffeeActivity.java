/*
 * Lets the user pick a brewing method and a coffee-to-water ratio, then step the coffee amount or
 * the water amount up and down with four buttons, each step recomputing the other amount from the
 * chosen ratio. onCreate binds the views, fills both spinners, and then attaches every click
 * listener by calling the setup methods. Those methods must run after the findViewById calls
 * because they use the bound buttons. intCoffee, intWater and intRatio are shared by all
 * listeners, and each press reads the ratio spinner again before changing them. The Ready button
 * packs the bean text, both spinner selections and the shown amounts into an Intent for
 * SeduhKopiActivity.
 */
package id.brivato.algokopi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.github.lzyzsd.circleprogress.CircleProgress;

import id.brivato.algokopi.view.SeduhKopiActivity;

import java.util.ArrayList;
import java.util.List;

public class RatioCoffeeActivity extends AppCompatActivity{

    private Spinner spinNgulikMethod, spinRatio;
    private TextView txtCoffee,txtWater;
    private ImageButton ibCoffeeIncrement, ibCoffeeDecrement,ibWaterIncrement,ibWaterDecrement;
    private CircleProgress cpCoffee, cpWater;
    private Button btnReset, btnReady;
    private EditText txtValueBean;

    /**
     * Strings read when Ready is pressed and passed on as Intent extras; they are overwritten on
     * every press.
     */
    private String txtBean, txtMetode, txtRasio, txtKopi, txtAir;
    /**
     * Shared calculator state: intCoffee and intWater mirror the numbers shown in txtCoffee and
     * txtWater, and intRatio holds the water multiplier (10 to 20) last read from spinRatio. Each
     * stays 0 until a listener fires.
     */
    public int intCoffee = 0, intWater = 0, intRatio = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ratio_coffee);

        Toolbar toolbar = findViewById(R.id.title_view);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp));
        toolbar.setTitle("Ngulik Kopi");

        // The toolbar back arrow calls onBackPressed, so it behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });

        spinNgulikMethod = findViewById(R.id.ratio_spin_grindsize);
        spinRatio = findViewById(R.id.ratio_spin_method);
        txtCoffee = findViewById(R.id.txt_category_title);
        txtWater = findViewById(R.id.uniform);
        ibCoffeeIncrement = findViewById(R.id.ib_coffee_decrement);
        ibCoffeeDecrement = findViewById(R.id.ib_buat_event);
        ibWaterIncrement = findViewById(R.id.ib_water_decrement);
        ibWaterDecrement = findViewById(R.id.ib_story_seduh);
        cpCoffee = findViewById(R.id.cm_timer);
        cpWater = findViewById(R.id.wide);
        btnReset = findViewById(R.id.btn_ratio_ready);
        btnReady = findViewById(R.id.btn_post_comment);
        txtValueBean= findViewById(R.id.txt_alamat_roastery);



        // These are display labels only; no code here turns the chosen method into a number.
        List<String> spinNgulikList = new ArrayList<>();
        spinNgulikList.add("IMMERSI/TUBRUK/KOPI AMPAS");
        spinNgulikList.add("FRENCH PRESS");
        spinNgulikList.add("CHEMEX");
        spinNgulikList.add("DRIP(V60)");
        spinNgulikList.add("KALITA WAVE");
        spinNgulikList.add("CLEVER COFFEE DRIP");
        spinNgulikList.add("AEROPRES");
        spinNgulikList.add("MOKA POT");
        spinNgulikList.add("SHIPON");

        ArrayAdapter<String> adapterSpinnerNgulik = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,spinNgulikList);
        adapterSpinnerNgulik.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinNgulikMethod.setAdapter(adapterSpinnerNgulik);

        // The order of this list matters: the listeners turn the selected position into the ratio,
        // so position 0 means 1/10 and position 10 means 1/20. Inserting or reordering entries
        // would break that mapping.
        List<String> spinRatiolist = new ArrayList<>();
        spinRatiolist.add("1/10");
        spinRatiolist.add("1/11");
        spinRatiolist.add("1/12");
        spinRatiolist.add("1/13");
        spinRatiolist.add("1/14");
        spinRatiolist.add("1/15");
        spinRatiolist.add("1/16");
        spinRatiolist.add("1/17");
        spinRatiolist.add("1/18");
        spinRatiolist.add("1/19");
        spinRatiolist.add("1/20");

        ArrayAdapter<String> adapterSpinnerRatio = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,spinRatiolist);
        adapterSpinnerRatio.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinRatio.setAdapter(adapterSpinnerRatio);


        // Each call only registers a click listener; nothing is computed until a button is
        // pressed.
        coffeeIncrement();
        coffeeDecrement();
        waterIncrement();
        waterDecrement();

        reset();
        ready();

    }

    public void reset(){

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both amounts and both displays go back to zero. intRatio is left as it is
                // because every step button reads the spinner again anyway.
                intCoffee = 0;
                intWater = 0;

                cpCoffee.setProgress(intCoffee);
                cpWater.setProgress(intWater);

                txtCoffee.setText(String.valueOf(intCoffee));
                txtWater.setText(String.valueOf(intCoffee));

            }
        });

    }

    public void spinnermethode(){
        spinNgulikMethod.getOnItemSelectedListener();
    }

    public void ready(){

        btnReady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The amounts are read from the TextViews rather than the int fields, so the
                // extras carry exactly what is on screen, as strings.
                txtBean = txtValueBean.getText().toString();
                txtMetode = spinNgulikMethod.getSelectedItem().toString();
                txtRasio = spinRatio.getSelectedItem().toString();
                txtKopi = txtCoffee.getText().toString();
                txtAir = txtWater.getText().toString();

                // The toast joins bean, method and ratio with no separator between them.
                Toast.makeText(RatioCoffeeActivity.this,txtBean+txtMetode+txtRasio, Toast.LENGTH_SHORT).show();

                // The keys bean, metode, rasio, kopi and air are the names the receiving activity
                // has to use to read these values back.
                Intent toTimerpage = new Intent(RatioCoffeeActivity.this,SeduhKopiActivity.class);
                toTimerpage.putExtra("bean",txtBean);
                toTimerpage.putExtra("metode",txtMetode);
                toTimerpage.putExtra("rasio",txtRasio);
                toTimerpage.putExtra("kopi",txtKopi);
                toTimerpage.putExtra("air",txtAir);
                startActivity(toTimerpage);


            }
        });

    }

    public void coffeeIncrement(){

        ibCoffeeIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // ArrayAdapter uses the position as the item id, so this is the selected index as
                // a string, from "0" to "10". The chain below maps index n to ratio 10 + n; for
                // example, "5" (1/15) gives 15.
                String data = String.valueOf(spinRatio.getSelectedItemId());
                if(data.equals("0")){
                    intRatio = 10;
                }else if(data.equals("1")){
                    intRatio = 11;
                }else if(data.equals("2")){
                    intRatio = 12;
                }else if(data.equals("3")){
                    intRatio = 13;
                }else if(data.equals("4")){
                    intRatio = 14;
                }else if(data.equals("5")){
                    intRatio = 15;
                }else if(data.equals("6")){
                    intRatio = 16;
                }else if(data.equals("7")){
                    intRatio = 17;
                }else if(data.equals("8")){
                    intRatio = 18;
                }else if(data.equals("9")){
                    intRatio = 19;
                }else if(data.equals("10")){
                    intRatio = 20;
                }

                Log.d("TAG", "onClick: "+data);

                // Coffee leads here: it goes up by one, then water is coffee times ratio. For
                // example, 3 at 1/15 gives 45.
                intCoffee++;

                txtCoffee.setText(String.valueOf(intCoffee));
                cpCoffee.setProgress(intCoffee);

                intWater = intCoffee * intRatio;

                txtWater.setText(String.valueOf(intWater));
                cpWater.setProgress(intWater);

            }
        });

    }

    public void coffeeDecrement(){

        ibCoffeeDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same index-to-ratio mapping as in coffeeIncrement; any change to the
                // ratio list has to be repeated in all four listeners.
                String data = String.valueOf(spinRatio.getSelectedItemId());
                if(data.equals("0")){
                    intRatio = 10;
                }else if(data.equals("1")){
                    intRatio = 11;
                }else if(data.equals("2")){
                    intRatio = 12;
                }else if(data.equals("3")){
                    intRatio = 13;
                }else if(data.equals("4")){
                    intRatio = 14;
                }else if(data.equals("5")){
                    intRatio = 15;
                }else if(data.equals("6")){
                    intRatio = 16;
                }else if(data.equals("7")){
                    intRatio = 17;
                }else if(data.equals("8")){
                    intRatio = 18;
                }else if(data.equals("9")){
                    intRatio = 19;
                }else if(data.equals("10")){
                    intRatio = 20;
                }

                intCoffee--;

                // Clamping at zero keeps repeated presses from going negative. With coffee at 0,
                // the product below is 0 too, so water stays consistent.
                if(intCoffee<=0){
                    intWater = 0;
                    intCoffee =0;

                    txtCoffee.setText(String.valueOf(intCoffee));
                    cpCoffee.setProgress(intCoffee);

                    intWater = intCoffee * intRatio;

                    txtWater.setText(String.valueOf(intWater));
                    cpWater.setProgress(intWater);
                }else {
                    txtCoffee.setText(String.valueOf(intCoffee));
                    cpCoffee.setProgress(intCoffee);

                    // Water follows coffee exactly; for example, 2 at 1/12 gives 24.
                    intWater = intCoffee * intRatio;

                    txtWater.setText(String.valueOf(intWater));
                    cpWater.setProgress(intWater);
                }

            }
        });

    }

    public void waterIncrement(){

        ibWaterIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ratio is read again on each press, so a spinner change between presses takes
                // effect on the next step.
                String data = String.valueOf(spinRatio.getSelectedItemId());
                if(data.equals("0")){
                    intRatio = 10;
                }else if(data.equals("1")){
                    intRatio = 11;
                }else if(data.equals("2")){
                    intRatio = 12;
                }else if(data.equals("3")){
                    intRatio = 13;
                }else if(data.equals("4")){
                    intRatio = 14;
                }else if(data.equals("5")){
                    intRatio = 15;
                }else if(data.equals("6")){
                    intRatio = 16;
                }else if(data.equals("7")){
                    intRatio = 17;
                }else if(data.equals("8")){
                    intRatio = 18;
                }else if(data.equals("9")){
                    intRatio = 19;
                }else if(data.equals("10")){
                    intRatio = 20;
                }

                // Water leads here and coffee follows by integer division, so coffee only changes
                // once every intRatio presses. At 1/15, water 44 gives coffee 2 and water 45 gives
                // 3. Until water reaches a multiple of the ratio, the two numbers do not match it
                // exactly.
                intWater++;

                txtWater.setText(String.valueOf(intWater));
                cpWater.setProgress(intWater);

                intCoffee = intWater / intRatio;

                txtCoffee.setText(String.valueOf(intCoffee));
                cpCoffee.setProgress(intCoffee);

            }
        });

    }

    public void waterDecrement(){

        ibWaterDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String data = String.valueOf(spinRatio.getSelectedItemId());
                if(data.equals("0")){
                    intRatio = 10;
                }else if(data.equals("1")){
                    intRatio = 11;
                }else if(data.equals("2")){
                    intRatio = 12;
                }else if(data.equals("3")){
                    intRatio = 13;
                }else if(data.equals("4")){
                    intRatio = 14;
                }else if(data.equals("5")){
                    intRatio = 15;
                }else if(data.equals("6")){
                    intRatio = 16;
                }else if(data.equals("7")){
                    intRatio = 17;
                }else if(data.equals("8")){
                    intRatio = 18;
                }else if(data.equals("9")){
                    intRatio = 19;
                }else if(data.equals("10")){
                    intRatio = 20;
                }

                intWater--;

                // Clamps at zero as in coffeeDecrement; 0 / intRatio is 0, so coffee returns to
                // zero as well.
                if (intWater <=0){
                    intCoffee =0;
                    intWater = 0;

                    txtWater.setText(String.valueOf(intWater));
                    cpWater.setProgress(intWater);

                    intCoffee = intWater / intRatio;

                    txtCoffee.setText(String.valueOf(intCoffee));
                    cpCoffee.setProgress(intCoffee);

                }else {
                    txtWater.setText(String.valueOf(intWater));
                    cpWater.setProgress(intWater);

                    // The division truncates again; for example, going from water 30 to 29 at 1/10
                    // drops coffee from 3 to 2.
                    intCoffee = intWater / intRatio;

                    txtCoffee.setText(String.valueOf(intCoffee));
                    cpCoffee.setProgress(intCoffee);
                }

            }
        });

    }


}
