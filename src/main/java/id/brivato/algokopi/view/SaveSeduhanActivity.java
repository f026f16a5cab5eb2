/*
 * Records a coffee brew: it shows the brew parameters passed in by the launching intent, times the
 * brew with a chronometer, and collects fifteen taste scores from seek bars that redraw a radar
 * chart on every change. The shared `resume` flag, `stoppedAt` and `elapsedTime` tie the
 * start/stop/reset handler to the chronometer tick listener, so a resumed timer continues from the
 * time already shown. The share button saves a screenshot to external storage and offers it
 * through a send chooser. The save button checks that the text notes are filled in, looks up the
 * user by the device's ANDROID_ID and posts the notes, parameters and scores to the server. It
 * then opens the main screen and finishes without waiting for the network replies.
 */
package id.brivato.algokopi.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.badoualy.stepperindicator.StepperIndicator;
import com.ultramegasoft.radarchart.RadarHolder;
import com.ultramegasoft.radarchart.RadarView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.Utils.Utils;
import id.brivato.algokopi.controller.RealmHelper;
import id.brivato.algokopi.network.ApiService;
import id.brivato.algokopi.network.RequestInterfaceApi;
import id.brivato.algokopi.response.ResponsePost;
import id.brivato.algokopi.response.ResponseUser.ResponseUser;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveSeduhanActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView metodeSeduhKopi, rasioSeduhKopi, kopiSeduhKopi, airSeduhKopi;
    private TextView textGrindSize, textTemperature, titleSeduhKopi, txtProsesPascaPanen, txtRoastedBeans;
    private Intent intent;
    private EditText editTextFragrance, editTextAfterTaste, editCatatanSeduh;
    private Button buttonSimpanCatatan, buttonShareCatatan ;
    private CheckBox checkStatus;
    private Context context;
    private View viewSeduhKopi;
    private CountDownTimer countDownTimer;
    private ImageView ibRatioBack;
    private StepperIndicator indicator;
    private boolean blink;
    private long timeBlinkInMilliseconds, totalTimeCountInMilliseconds;


    /**
     * Brew parameters copied from the launching intent's string extras in onCreate; each is null
     * when its extra is absent, and all are read again by the save callbacks.
     */
    private String valueBean, valueMetode, valueMetodeId, valueRasio,valueKopi, valuePascaPanen, valueRoasting , valueAir, valueTemperature, valueGrindSize;
    private String sSweet = "", sFloral = "", sFruity = "", sChocolaty = "", sSour = "", sSpices = "";

    private Button buttonSweet, buttonFloral, buttonFruity, buttonChocolaty, buttonSour, buttonSpices;

    private RadarView mRadarView;
    /**
     * Rebuilt as a new list on every seek bar change, so it always holds exactly the fifteen
     * values that were last drawn.
     */
    private ArrayList<RadarHolder> mData;
    /**
     * One bar per radar axis: bar n feeds axis n in radarChartNotesCoffee and score n in
     * postCatatanSeduh, so the three orders must stay aligned.
     */
    private DiscreteSeekBar discrete1, discrete2, discrete3, discrete4, discrete5, discrete6,
            discrete7, discrete8, discrete9, discrete10, discrete11, discrete12, discrete13, discrete14, discrete15;

    /**
     * False until the timer is first stopped, true after a stop, and false again after a reset; it
     * picks both the tick listener's branch and how the start button sets the chronometer base.
     */
    Boolean resume = false;
    String TAG = "TAG";


    Button btnStart, btnStop, btnReset;

    private Chronometer cmTimer;
    /**
     * Clock time of the last tick while running; after a stop it is moved forward by the paused
     * span and then stepped by one second per tick.
     */
    long elapsedTime;
    // When the timer was last stopped, so a resume can leave the paused span out.
    long stoppedAt;
    Timer t;
    TimerTask task;


    private Uri imageUri;
    File imgFile;
    Bitmap mbitmap;
    /**
     * Captured when the save button is pressed, then read later by the asynchronous lookup
     * callbacks.
     */
    String date = null,timer  = null, catatan = null;
    int index = -1;
    private RealmHelper realmHelper;

    /**
     * Binds every view, copies the brew parameters from the intent into fields and labels, then
     * attaches listeners to the chronometer tick, the back and share buttons, the fifteen seek
     * bars and the save button.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seduh_kopi);

        Toolbar toolbar = findViewById(R.id.toolbar);

        metodeSeduhKopi = findViewById(R.id.txt_metode_seduh_kopi);
        rasioSeduhKopi = findViewById(R.id.txt_rasio_seduh_kopi);
        kopiSeduhKopi = findViewById(R.id.txt_kopi_seduh_kopi);
        airSeduhKopi = findViewById(R.id.txt_air_seduh_kopi);
        textGrindSize = findViewById(R.id.txt_grindsize_seduh_kopi);
        textTemperature = findViewById(R.id.txt_temperature_seduh_kopi);
        titleSeduhKopi = findViewById(R.id.txt_bean_seduh_kopi);
        txtProsesPascaPanen = findViewById(R.id.txt_bean_process_seduh_kopi);
        txtRoastedBeans = findViewById(R.id.txt_bean_profile_roasting_seduh_kopi);

        editTextFragrance = findViewById(R.id.edit_fragrance_seduh);
        editTextAfterTaste = findViewById(R.id.edit_aftertaste_seduh);
        checkStatus = findViewById(R.id.checkbox_status);
        cmTimer = findViewById(R.id.cm_timer);

        buttonSimpanCatatan = findViewById(R.id.btn_simpan_catatan);
        buttonShareCatatan = findViewById(R.id.btn_share_catatan);
        editCatatanSeduh = findViewById(R.id.edit_catatan_seduh);


        viewSeduhKopi = findViewById(R.id.view_seduh_kopi);
        ibRatioBack = findViewById(R.id.ib_ratio_back);
        mRadarView = findViewById(R.id.radar);

        discrete1 = findViewById(R.id.discrete1);
        discrete2 = findViewById(R.id.discrete2);
        discrete3 = findViewById(R.id.discrete3);
        discrete4 = findViewById(R.id.discrete4);
        discrete5 = findViewById(R.id.discrete5);
        discrete6 = findViewById(R.id.discrete6);
        discrete7 = findViewById(R.id.discrete7);
        discrete8 = findViewById(R.id.discrete8);
        discrete9 = findViewById(R.id.discrete9);
        discrete10 = findViewById(R.id.discrete10);
        discrete11 = findViewById(R.id.discrete11);
        discrete12 = findViewById(R.id.discrete12);
        discrete13 = findViewById(R.id.discrete13);
        discrete14 = findViewById(R.id.discrete14);
        discrete15 = findViewById(R.id.discrete15);

        ibRatioBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A local that hides the `intent` field; only the extras read here are used.
        Intent intent = getIntent();
        valueBean = intent.getStringExtra("bean");
        valueMetode = intent.getStringExtra("metode");
        valueMetodeId = intent.getStringExtra("metodeId");
        valueRasio = intent.getStringExtra("rasio");
        valueKopi = intent.getStringExtra("kopi");
        valuePascaPanen = intent.getStringExtra("prosesPascaPanen");
        valueRoasting = intent.getStringExtra("profileRoasting");
        valueAir = intent.getStringExtra("air");
        valueTemperature = intent.getStringExtra("temperature");
        valueGrindSize = intent.getStringExtra("grindsize");

        titleSeduhKopi.setText(valueBean);
        // A TextView only runs marquee scrolling while selected, so this lets a long bean name
        // scroll when the layout gives it marquee ellipsizing.
        titleSeduhKopi.setSelected(true);
        metodeSeduhKopi.setText(valueMetode);
        rasioSeduhKopi.setText(valueRasio);
        kopiSeduhKopi.setText(valueKopi);
        airSeduhKopi.setText(valueAir);
        txtProsesPascaPanen.setText(valuePascaPanen);
        txtRoastedBeans.setText(valueRoasting);
        textGrindSize.setText(valueGrindSize);
        textTemperature.setText(valueTemperature);

        btnStart = findViewById(R.id.btn_start_timer);
        btnStop = findViewById(R.id.btn_stop_timer);
        btnReset = findViewById(R.id.btn_reset_timer);
        // Milliseconds per second; it turns elapsed milliseconds into seconds and is also the step
        // added to elapsedTime on each paused-mode tick.
        int increment = 1000;

        cmTimer.setOnChronometerTickListener(new  Chronometer.OnChronometerTickListener(){
            @Override
            public void onChronometerTick(Chronometer chronometer) {

                // Fresh run: seconds come from the real clock minus the base, e.g. base 5000 ms
                // and now 130000 ms gives 125 s, logged as 2 : 5, and the tick time is kept in
                // elapsedTime.
                if (!resume){
                    long seconds = (SystemClock.elapsedRealtime() - cmTimer.getBase()) / increment;
                    long m = seconds / 60;
                    long s = seconds % 60;

                    elapsedTime = SystemClock.elapsedRealtime();
                    Log.d(TAG, "onChronometerTick: " +m + " : " + s);
                } else {
                    // After a resume, the time is taken from elapsedTime rather than the clock,
                    // e.g. elapsedTime 55000 and base 25000 gives 30 s, logged as 0 : 30.
                    long seconds = (elapsedTime - cmTimer.getBase()) / increment;
                    long m = seconds / 60;
                    long s = (elapsedTime - cmTimer.getBase()) / increment % 60;

                    // Steps the stored time by one second per tick, so it stays in step with a
                    // chronometer that fires about once a second.
                    elapsedTime = elapsedTime + increment;

                    Log.d(TAG, "onChronometerTick: " + m + " : " + s);
                }


            }
        });


        // Sharing captures whatever the screen shows at that moment, including the current timer,
        // seek bars and radar chart.
        buttonShareCatatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareScreen();
            }
        });

        // Seek bar listeners are attached only after all fifteen bars are bound, because each
        // listener reads every other bar's progress.
        eventDiscrete();
        // Sets up the save button's click handler.
        simpanCatatan();
    }

    /**
     * Gives every seek bar a listener that redraws the whole radar chart. The bar that changed
     * passes the callback's value in its own slot, and the other fourteen slots are read from
     * their bars with getProgress. Touch start and stop do nothing.
     */
    private void eventDiscrete(){
        discrete1.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Each change is logged under the "Test" tag before the chart is rebuilt.
                Log.d("Test", String.valueOf(value));
                // Bar 1 sits in the first slot, the Sweet axis.
                radarChartNotesCoffee(value, discrete2.getProgress(),discrete3.getProgress(),discrete4.getProgress(),
                        discrete5.getProgress(),discrete6.getProgress(),discrete7.getProgress(),discrete8.getProgress(),
                        discrete9.getProgress(),discrete10.getProgress(),discrete11.getProgress(),discrete12.getProgress(),
                        discrete13.getProgress(),discrete14.getProgress(),discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
        discrete2.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 2's new value goes in the second slot, the Sour axis. The other slots are
                // read from their bars.
                radarChartNotesCoffee(discrete1.getProgress(), value,discrete3.getProgress(),discrete4.getProgress(),
                        discrete5.getProgress(),discrete6.getProgress(),discrete7.getProgress(),discrete8.getProgress(),
                        discrete9.getProgress(),discrete10.getProgress(),discrete11.getProgress(),discrete12.getProgress(),
                        discrete13.getProgress(),discrete14.getProgress(),discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete3.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 3 drives the third slot, Floral.
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),value,discrete4.getProgress(),
                        discrete5.getProgress(),discrete6.getProgress(),discrete7.getProgress(),discrete8.getProgress(),
                        discrete9.getProgress(),discrete10.getProgress(),discrete11.getProgress(),discrete12.getProgress(),
                        discrete13.getProgress(),discrete14.getProgress(),discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete4.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 4 drives the fourth slot, Spicy.
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),discrete3.getProgress(),value,
                        discrete5.getProgress(),discrete6.getProgress(),discrete7.getProgress(),discrete8.getProgress(),
                        discrete9.getProgress(),discrete10.getProgress(),discrete11.getProgress(),discrete12.getProgress(),
                        discrete13.getProgress(),discrete14.getProgress(),discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete5.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 5's value goes in the fifth slot, Salty.
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),discrete3.getProgress(),discrete4.getProgress(),
                        value,discrete6.getProgress(),discrete7.getProgress(),discrete8.getProgress(),
                        discrete9.getProgress(),discrete10.getProgress(),discrete11.getProgress(),discrete12.getProgress(),
                        discrete13.getProgress(),discrete14.getProgress(),discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete6.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 6 fills the sixth slot, Berry Fruit.
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),discrete3.getProgress(),discrete4.getProgress(),
                        discrete5.getProgress(),value,discrete7.getProgress(),discrete8.getProgress(),
                        discrete9.getProgress(),discrete10.getProgress(),discrete11.getProgress(),discrete12.getProgress(),
                        discrete13.getProgress(),discrete14.getProgress(),discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete7.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 7 fills the seventh slot, Citrus Fruit.
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),discrete3.getProgress(),discrete4.getProgress(),
                        discrete5.getProgress(),discrete6.getProgress(),value,discrete8.getProgress(),
                        discrete9.getProgress(),discrete10.getProgress(),discrete11.getProgress(),discrete12.getProgress(),
                        discrete13.getProgress(),discrete14.getProgress(),discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete8.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 8 fills the eighth slot, Stone Fruit.
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),discrete3.getProgress(),discrete4.getProgress(),
                        discrete5.getProgress(),discrete6.getProgress(),discrete7.getProgress(),value,
                        discrete9.getProgress(),discrete10.getProgress(),discrete11.getProgress(),discrete12.getProgress(),
                        discrete13.getProgress(),discrete14.getProgress(),discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete9.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 9 fills the ninth slot, Chocolate.
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),discrete3.getProgress(),discrete4.getProgress(),
                        discrete5.getProgress(),discrete6.getProgress(),discrete7.getProgress(),discrete8.getProgress(),
                        value,discrete10.getProgress(),discrete11.getProgress(),discrete12.getProgress(),
                        discrete13.getProgress(),discrete14.getProgress(),discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete10.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 10 fills the tenth slot, Caramel.
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),discrete3.getProgress(),discrete4.getProgress(),
                        discrete5.getProgress(),discrete6.getProgress(),discrete7.getProgress(),discrete8.getProgress(),
                        discrete9.getProgress(),value,discrete11.getProgress(),discrete12.getProgress(),
                        discrete13.getProgress(),discrete14.getProgress(),discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete11.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 11 fills the eleventh slot, labelled Smooky.
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),discrete3.getProgress(),discrete4.getProgress(),
                        discrete5.getProgress(),discrete6.getProgress(),discrete7.getProgress(),discrete8.getProgress(),
                        discrete9.getProgress(),discrete10.getProgress(),value,discrete12.getProgress(),
                        discrete13.getProgress(),discrete14.getProgress(),discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete12.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 12 fills the twelfth slot, Bitter.
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),discrete3.getProgress(),discrete4.getProgress(),
                        discrete5.getProgress(),discrete6.getProgress(),discrete7.getProgress(),discrete8.getProgress(),
                        discrete9.getProgress(),discrete10.getProgress(),discrete11.getProgress(),value,
                        discrete13.getProgress(),discrete14.getProgress(),discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete13.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 13 fills the thirteenth slot, Savory.
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),discrete3.getProgress(),discrete4.getProgress(),
                        discrete5.getProgress(),discrete6.getProgress(),discrete7.getProgress(),discrete8.getProgress(),
                        discrete9.getProgress(),discrete10.getProgress(),discrete11.getProgress(),discrete12.getProgress(),
                        value,discrete14.getProgress(),discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete14.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 14 fills the fourteenth slot, Clean.
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),discrete3.getProgress(),discrete4.getProgress(),
                        discrete5.getProgress(),discrete6.getProgress(),discrete7.getProgress(),discrete8.getProgress(),
                        discrete9.getProgress(),discrete10.getProgress(),discrete11.getProgress(),discrete12.getProgress(),
                        discrete13.getProgress(),value,discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete15.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // Bar 15 fills the last slot, Linger/Finish.
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),discrete3.getProgress(),discrete4.getProgress(),
                        discrete5.getProgress(),discrete6.getProgress(),discrete7.getProgress(),discrete8.getProgress(),
                        discrete9.getProgress(),discrete10.getProgress(),discrete11.getProgress(),discrete12.getProgress(),
                        discrete13.getProgress(),discrete14.getProgress(),value);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
    }


    /**
     * Replaces the chart data with fifteen labelled values, one per argument in order, and
     * reapplies the view settings before handing over the list. Every call redraws from scratch,
     * so a single changed bar costs a full rebuild.
     */
    private void radarChartNotesCoffee(int value1, int value2, int value3, int value4,int value5, int value6, int value7, int value8,
                                       int value9, int value10, int value11, int value12, int value13, int value14, int value15) {
        // Double-brace initialisation: an anonymous ArrayList subclass whose instance block adds
        // the holders. Their order fixes which argument lands on which axis.
        mData = new ArrayList<RadarHolder>() {{
            add(new RadarHolder("Sweet",value1));
            add(new RadarHolder("Sour",value2));
            add(new RadarHolder("Floral",value3));
            add(new RadarHolder("Spicy",value4));
            add(new RadarHolder("Salty",value5));
            add(new RadarHolder("Berry Fruit",value6));
            add(new RadarHolder("Citrus Fruit",value7));
            add(new RadarHolder("Stone Fruit",value8));
            add(new RadarHolder("Chocolate",value9));
            add(new RadarHolder("Caramel",value10));
            add(new RadarHolder("Smooky",value11));
            add(new RadarHolder("Bitter",value12));
            add(new RadarHolder("Savory",value13));
            add(new RadarHolder("Clean",value14));
            add(new RadarHolder("Linger/Finish",value15));

        }};

        // The chart settings are reapplied on every redraw, so any change to them here takes
        // effect on the next seek bar movement.
        mRadarView.setInteractive(true);
        mRadarView.setSelected(true);
        // The chart scale tops out at 10; bar values above that would exceed the outer ring.
        mRadarView.setMaxValue(10);
        mRadarView.setLabelColor(ContextCompat.getColor(this, R.color.color_bumblebee));
        // The selected axis is the first one, Sweet, and keeps its own value.
        mRadarView.setSelectedValue(value1);
        // Setting the data last means the chart is drawn with the settings above already in place.
        mRadarView.setData(mData);

    }
    /**
     * Makes sure an "algoritmakopi" folder exists at the external storage root, writes a
     * screenshot of this activity to screenshot.jpg inside it, and hands that file to the share
     * chooser. Every share uses the same file name.
     */
    private void shareScreen() {
        try {
            String savePath = "";
            File file = new File(Environment.getExternalStorageDirectory(), "algoritmakopi");
            // mkdirs creates any missing parent folders as well.
            if (!file.exists()) {
                file.mkdirs();
            }
            // Rebuilds the folder path and appends the fixed file name, giving <external
            // storage>/algoritmakopi/screenshot.jpg.
            savePath = new File(Environment.getExternalStorageDirectory(), "algoritmakopi") + "/" + "screenshot.jpg";
            // The helper takes this activity, and its result is written to savePath before the
            // file is shared.
            Utils.savePic(Utils.takeScreenShot(this), savePath);
            File imageFile = new File(savePath);
            openScreenshot(imageFile);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shares the saved image through a system chooser. The image goes in as a file-scheme Uri
     * under EXTRA_STREAM, with an empty subject and the text "Hello".
     */
    private void openScreenshot(File imageFile) {
        Uri uri = Uri.fromFile(imageFile);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "Hello");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Wrapping in a chooser shows the app picker every time, titled "send", instead of a
        // remembered default.
        startActivity(Intent.createChooser(intent, "send"));
    }
    /**
     * Handles clicks from the start, stop and reset timer buttons by their view ids. The three
     * cases switch between running, paused and reset states through `resume` and `stoppedAt`.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start_timer:
                // While running, only stop is enabled, so start cannot be pressed twice.
                btnStart.setEnabled(false);
                btnStop.setEnabled(true);

                // A fresh start sets the base to now so the display counts from zero. A resume
                // moves the base forward by the paused span, so the display continues from the
                // time already shown.
                if (!resume) {
                    cmTimer.setBase(SystemClock.elapsedRealtime());
                    cmTimer.start();
                } else {
                    // Example: the base was 10000 ms and the timer stopped at 40000 ms, showing 30
                    // s. Resuming at 55000 ms gives paused = 15000, a new base of 25000 and a
                    // display of 30 s again.
                    long paused = SystemClock.elapsedRealtime() - stoppedAt;
                    cmTimer.setBase(cmTimer.getBase() + paused);
                    // Shifts the stored tick time by the same span so the tick listener's resume
                    // branch measures from the moved base.
                    elapsedTime = elapsedTime + paused;
                    cmTimer.start();
                }
                break;
            // Pausing stops the display and records the clock so the next start can leave the
            // paused span out.
            case R.id.btn_stop_timer:
                btnStart.setEnabled(true);
                btnStop.setEnabled(false);
                cmTimer.stop();
                stoppedAt = SystemClock.elapsedRealtime();

                // From now on, ticks use the stored-time branch, and the next start resumes
                // instead of restarting.
                resume = true;
                btnStart.setText("Resume");
                break;
            // Reset stops the timer, shows zero and clears `resume`, so the next start sets a
            // fresh base at the current clock.
            case R.id.btn_reset_timer:
                cmTimer.stop();
                cmTimer.setText("00:00");
                resume = false;
                btnStop.setEnabled(false);
                btnStart.setEnabled(true);
                break;
        }

    }

    private void stepperIndicator() {

    }

    /**
     * Attaches the save handler. On a valid press it captures the date, timer text and notes,
     * sends two asynchronous user lookups keyed by ANDROID_ID, opens the main screen and finishes.
     * The second lookup's reply is what triggers postCatatanSeduh.
     */
    private void simpanCatatan() {
        buttonSimpanCatatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Filter catatan seduh
                if (!editTextAfterTaste.getText().toString().equals("") && !editTextFragrance.getText().toString().equals("")
                        && !editCatatanSeduh.getText().toString().equals("")
                        && !editCatatanSeduh.getText().toString().equals("")) {

                    // The pattern gives the day, abbreviated month, four-digit year and 24-hour
                    // time in the default locale.
                    DateFormat dateFormat = new SimpleDateFormat("d MMM yyyy, HH:mm:ss");
                    date = dateFormat.format(Calendar.getInstance().getTime());
                    // Stores the chronometer's displayed text, such as "02:05", rather than a
                    // count in milliseconds.
                    timer = cmTimer.getText().toString();
                    catatan = editCatatanSeduh.getText().toString();
                    // nextInt(10000) returns 0 to 9999, so the id always falls between -10000 and
                    // -1.
                    int random = new Random().nextInt(10000) - 10000;

                    // The device's ANDROID_ID is the key used to look up the user on the server.
                    String token = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    RequestInterfaceApi apiService = ApiService.getClient().create(RequestInterfaceApi.class);
                    Call<ResponseUser> callUser = apiService.getUser(token);
                    // On a 200 reply whose body has no error flag, it collects the first result's
                    // user id and the brew values into a map keyed by field name. This relies on a
                    // body being present and holding at least one result.
                    callUser.enqueue(new Callback<ResponseUser>() {
                        @Override
                        public void onResponse(retrofit2.Call<ResponseUser> call, Response<ResponseUser> response) {
                            int statusCode = response.code();
                            if (statusCode == 200) {
                                if (!response.body().isError()) {
                                    Map<String, Object> jsonParam = new HashMap<String, Object>();
                                    jsonParam.put("token", response.body().getResult().get(0).getId());
                                    jsonParam.put("id", random);
                                    jsonParam.put("roastedbeans", valueBean);
                                    jsonParam.put("metode", valueMetodeId);
                                    jsonParam.put("temperature", valueTemperature);
                                    jsonParam.put("ratio", valueRasio);
                                    jsonParam.put("grindsize", valueGrindSize);
                                    jsonParam.put("gramasi_kopi", valueKopi);
                                    jsonParam.put("gramasi_air", valueAir);
                                    jsonParam.put("brewing_time", timer);
                                    jsonParam.put("notes", catatan);
                                    jsonParam.put("datetime", date);
                                    jsonParam.put("liked", 0);
                                }
                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<ResponseUser> call, Throwable t) {
                            // A failed lookup is only logged here; the second lookup shows the
                            // toast.
                            Log.e(TAG, t.toString());
                        }
                    });


                    // The checkbox becomes the status flag sent with the notes: "1" when checked,
                    // "0" otherwise.
                    String status;
                    if (checkStatus.isChecked()) {
                        status = "1";
                    } else {
                        status = "0";
                    }

                    // A second lookup with the same ANDROID_ID; its reply drives the actual post.
                    String token2 = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    Call<ResponseUser> callUser2 = apiService.getUser(token2);
                    callUser2.enqueue(new Callback<ResponseUser>() {
                        @Override
                        public void onResponse(Call<ResponseUser> call, Response<ResponseUser> response) {
                            int statusCode = response.code();
                            if (statusCode == 200) {
                                if (!response.body().isError()) {
                                    // Posts with the user id from the first result. Fragrance and
                                    // aftertaste are read from their fields when the reply
                                    // arrives, while the timer, notes and date were captured at
                                    // press time. The scores are read from the bars in radar axis
                                    // order.
                                    postCatatanSeduh("insert", "ngulikkopi", "1", valueBean, valuePascaPanen, valueRoasting, valueMetodeId,
                                            valueTemperature, valueRasio, valueGrindSize,valueAir, valueKopi,
                                            timer, editTextFragrance.getText().toString(), editTextAfterTaste.getText().toString(),
                                            catatan, response.body().getResult().get(0).getId(), date, status,
                                            discrete1.getProgress(),discrete2.getProgress(), discrete3.getProgress(),discrete4.getProgress(),
                                            discrete5.getProgress(),discrete6.getProgress(),discrete7.getProgress(),discrete8.getProgress(),
                                            discrete9.getProgress(),discrete10.getProgress(),discrete11.getProgress(),discrete12.getProgress(),
                                            discrete13.getProgress(),discrete14.getProgress(),discrete15.getProgress());
                                }
                            }
                        }
                        @Override
                        public void onFailure(Call<ResponseUser> call, Throwable t) {
                            Log.e(TAG, t.toString());
                            // Uses the application context, which stays valid after this activity
                            // has finished.
                            Toast.makeText(getApplicationContext(), "Kesalahan pada koneksi :(", Toast.LENGTH_SHORT).show();
                        }
                    });

                    // Runs right after both lookups are queued, without waiting, so every reply
                    // arrives after this screen has closed.
                    Intent intent = new Intent(SaveSeduhanActivity.this, HalamanUtamaActivity.class);
                    startActivity(intent);
                    finish();
                    simpanCatatan();
                } else {
                    // Shown when the aftertaste, fragrance or notes field is empty; nothing is
                    // sent.
                    Toast.makeText(SaveSeduhanActivity.this, "Sebaiknya isi Notes, Agar datamu semakin lengkap.", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Builds a postNgulikKopiNew call with the user id as token, followed by the bean details,
     * brew parameters, timer, texts, status flag and the fifteen scores in radar order, Sweet to
     * Linger. The call is queued asynchronously. A reply of any status is only logged, while a
     * transport failure is logged and toasted.
     */
    public void postCatatanSeduh(String state, String appname, String statusCode, String bean, String pascapanen, String roasting, String metode,
                                 String temp, String ratio, String grindsize, String coffeeG, String waterG, String timer, String fragrance,
                                 String afterTaste, String aftertasteReview, String token, String date, String statusFlag, int sweet,
                                 int sour, int floral, int spicy,int salty,int berryFrut, int citrus, int stoneFrut, int chocolate, int caramel,
                                 int smooky, int bitter, int savory, int clean, int linger) {
        RequestInterfaceApi api = ApiService.getClient().create(RequestInterfaceApi.class);
        Call<ResponsePost> call = api.postNgulikKopiNew(token, bean, pascapanen, roasting, metode, temp, ratio,
                grindsize, coffeeG, waterG, timer, fragrance, afterTaste,
                aftertasteReview, statusFlag, sweet, sour, floral, spicy, salty, berryFrut, citrus, stoneFrut, chocolate, caramel,
                smooky, bitter, savory, clean, linger);
        call.enqueue(new  Callback<ResponsePost>(){
            @Override

            public void onResponse(@NonNull Call<ResponsePost> call, @NonNull Response<ResponsePost> response) {
                // Non-2xx codes also arrive here, not in onFailure, so the log line is the only
                // trace of a rejected post.
                int statusCode = response.code();
                Log.d(TAG, "postCatatanSeduh: " + statusCode + response.message());
            }

            @Override

            public void onFailure(@NonNull Call<ResponsePost> call, @NonNull Throwable t) {
                // onFailure runs for network or conversion errors, not for error status codes.
                Log.e(TAG, t.toString());
                Toast.makeText(getApplicationContext(), "Kesalahan pada koneksi :(", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
