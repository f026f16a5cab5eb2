/*
 * Shows one brewing setup received through the launching Intent, times the brew with a pausable
 * Chronometer, and collects tasting ratings on fifteen sliders that redraw a radar chart on every
 * change. onCreate binds the views, copies the extras into fields and labels, and wires the timer
 * buttons to onClick, the sliders through eventDiscrete and the save button through simpanCatatan.
 * The tick listener and onClick share resume, elapsedTime and stoppedAt: a pause records stoppedAt
 * and sets resume, and the next start shifts the chronometer base by the paused span. Saving needs
 * three text fields filled, then queues a Retrofit post of the setup, timer text, notes and slider
 * values, opens CatatanNyeduhActivity and finishes.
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

/**
 * Holds one brewing session: the setup values come in once, through the Intent in onCreate, and
 * leave together with the user's ratings and notes through postCatatanSeduh when the note is
 * saved.
 */
public class SeduhKopiActivity extends AppCompatActivity implements View.OnClickListener {

    private RealmHelper realmHelper;

    /**
     * Setup values copied from the Intent extras in onCreate. Each is null when its extra was not
     * put by the caller, and each is both shown in a label and later sent unchanged with the note.
     */
    private String valueBean, valueMetode, valueMetodeId, valueRasio, valueKopi, valueAir, valuePascaPanen, valueRoasting, valueTemperature, valueGrindSize;

    private Intent intent;
    private ImageView ibRatioBack;
    private TextView metodeSeduhKopi;
    private TextView rasioSeduhKopi;
    private TextView kopiSeduhKopi;
    private TextView airSeduhKopi;
    private TextView titleSeduhKopi, txtProsesPascaPanen, txtRoastedBeans;
    private TextView textGrindSize;
    private TextView textTemperature;

    /**
     * True from a pause until a reset. It switches the tick listener to counting from elapsedTime
     * and makes the next start continue from the paused time instead of starting again at zero.
     */
    Boolean resume = false;
    String TAG = "TAG";
    /**
     * Clock reading kept by the tick listener: during a fresh run it is set to
     * SystemClock.elapsedRealtime on each tick; after a resume it is moved forward by the paused
     * span and then advances 1000 ms per tick.
     */
    long elapsedTime;
    // When the timer was last stopped, so a resume can leave the paused span out.
    long stoppedAt;

    private StepperIndicator indicator;

    Button btnStart, btnStop, btnReset;
    private Chronometer cmTimer;

    private View viewSeduhKopi;

    String date, timer, catatan = null;
    private EditText editTextFragrance, editTextAfterTaste;
    private CheckBox checkStatus;

    Bitmap mbitmap;
    File imgFile;

    private Context context;
    private Uri imageUri;

    private RadarView mRadarView;
    private ArrayList<RadarHolder> mData;
    /**
     * The fifteen rating sliders. Their order in these fields is the order of the radar axes in
     * radarChartNotesCoffee and of the fifteen int values sent by postCatatanSeduh.
     */
    private DiscreteSeekBar discrete1, discrete2, discrete3, discrete4, discrete5,
            discrete6, discrete7, discrete8, discrete9, discrete10, discrete11, discrete12,
            discrete13, discrete14, discrete15;

    private CountDownTimer countDownTimer;
    private long totalTimeCountInMilliseconds;
    private long timeBlinkInMilliseconds;
    private boolean blink;

    Timer scheduleTimer;
    TimerTask task;
    int selectedIndex  = -1;
    private Button buttonSweet, buttonSour, buttonFloral, buttonSpices,
            buttonChocolaty,  buttonFruity;
    private EditText editCatatanSeduh;
    private Button buttonSimpanCatatan;

    private Button buttonShareCatatan;
    private String sSweet = "";
    private String sFloral = "";
    private String sFruity ="";
    private String sChocolaty = "";
    private String sSour  = "";
    private String sSpices ="";
    /**
     * Binds every view, fills the labels from the extras and registers every listener. The radar
     * chart receives no data here, so it stays empty until a slider first changes.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; without it each lookup returns
        // null and the first setText or setOnClickListener fails.
        setContentView(R.layout.activity_seduh_kopi);
        Toolbar toolbar = findViewById(R.id.title_varian_kopi);
        metodeSeduhKopi = findViewById(R.id.txt_metode_seduh_kopi);
        rasioSeduhKopi = findViewById(R.id.txt_rasio_seduh_kopi);
        kopiSeduhKopi = findViewById(R.id.txt_kenali_alat_slug);
        airSeduhKopi = findViewById(R.id.transition_scene_layoutid_cache);
        textGrindSize = findViewById(R.id.txt_fb);
        textTemperature = findViewById(R.id.txt_temperature_seduh_kopi);
        titleSeduhKopi = findViewById(R.id.txt_bean_process_seduh_kopi);
        txtProsesPascaPanen = findViewById(R.id.txt_bean);
        txtRoastedBeans = findViewById(R.id.txt_bean_catatan_seduh_process);
        editTextFragrance = findViewById(R.id.edit_catatan_seduh);
        editTextAfterTaste = findViewById(R.id.dynamic);
        checkStatus = findViewById(R.id.checkbox);
        cmTimer = findViewById(R.id.clip_vertical);
        buttonSimpanCatatan = findViewById(R.id.btn_share_catatan);
        buttonShareCatatan = findViewById(R.id.btn_reset_timer);
        editCatatanSeduh = findViewById(R.id.edit_aftertaste_seduh);


        viewSeduhKopi = findViewById(R.id.view_seduh_kopi);

        ibRatioBack = findViewById(R.id.ib_koleksi_beans);
        mRadarView = findViewById(R.id.progressbar_solusi_usaha);

        // Slider fields are bound to layout ids that do not follow their own numbers: discrete1
        // takes R.id.disableHome, discrete2 takes R.id.discrete15, discrete10 takes
        // R.id.discrete1. The radar axis a slider feeds is decided by the field it lands in, not
        // by its id.
        discrete1 = findViewById(R.id.disableHome);
        discrete2 = findViewById(R.id.discrete15);
        discrete3 = findViewById(R.id.discrete2);
        discrete4 = findViewById(R.id.discrete3);
        discrete5 = findViewById(R.id.discrete4);
        discrete6 = findViewById(R.id.discrete5);
        discrete7 = findViewById(R.id.discrete6);
        discrete8 = findViewById(R.id.discrete7);
        discrete9 = findViewById(R.id.discrete8);
        discrete10 = findViewById(R.id.discrete1);
        discrete11 = findViewById(R.id.discrete10);
        discrete12 = findViewById(R.id.discrete11);
        discrete13 = findViewById(R.id.discrete12);
        discrete14 = findViewById(R.id.discrete13);
        discrete15 = findViewById(R.id.discrete14);

        ibRatioBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getStringExtra returns null for any key the caller did not put, and that null is stored
        // in the field and passed on to setText and to the post.
        Intent intent = getIntent();
        valueBean = intent.getStringExtra("bean");
        valueMetode = intent.getStringExtra("metode");
        valueMetodeId = intent.getStringExtra("metodeId");
//        init Value Kopi
        valueRasio = intent.getStringExtra("rasio");

        valueKopi =  intent.getStringExtra("kopi");

        valuePascaPanen = intent.getStringExtra("prosesPascaPanen");

        valueRoasting = intent.getStringExtra("profileRoasting");

        valueAir = intent.getStringExtra("air");

        valueTemperature = intent.getStringExtra("temperature");

        valueGrindSize = intent.getStringExtra("grindsize");

        titleSeduhKopi.setText(valueBean);
        titleSeduhKopi.setSelected(true);
        metodeSeduhKopi.setText(valueMetode);
        rasioSeduhKopi.setText(valueRasio);
        kopiSeduhKopi.setText(valueKopi);
        airSeduhKopi.setText(valueAir);
        txtProsesPascaPanen.setText(valuePascaPanen);
        txtRoastedBeans.setText(valueRoasting);
        textGrindSize.setText(valueGrindSize);
        textTemperature.setText(valueTemperature);


        // Buttons are bound to ids that differ from their names: btnStart uses
        // R.id.btn_simpan_catatan, btnStop uses R.id.btn_start_timer and btnReset uses
        // R.id.btn_regist. The cases in onClick switch on these ids, so a change here must be
        // matched there.
        btnStart = findViewById(R.id.btn_simpan_catatan);

        btnStop = findViewById(R.id.btn_start_timer);

        btnReset = findViewById(R.id.btn_regist);
        btnStart.setOnClickListener(this);
        btnStop.setOnClickListener(this);
        btnReset.setOnClickListener(this);

//        chronometer
        cmTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                if(!resume){

                    // Elapsed time is now minus base; for example a difference of 125,000 ms is
                    // 125 s, logged as 2 : 5 through the division by 60 and the remainder.
                    long minutes = ((SystemClock.elapsedRealtime()-cmTimer.getBase())/1000)/60;

                    long seconds = ((SystemClock.elapsedRealtime()-cmTimer.getBase())/1000) % 60;

                    // Keeping elapsedTime at the latest reading gives the resumed branch a
                    // starting point equal to the moment of the last tick before the pause.
                    elapsedTime = SystemClock.elapsedRealtime();

                    Log.d(TAG, "onChronometerTick: "+minutes + " : " + seconds);
                }else {

                    // After a resume the value comes from elapsedTime minus base instead of the
                    // live clock, and elapsedTime then steps 1000 ms per tick, so the log counts
                    // ticks onward from the paused reading.
                    long minutes = ((elapsedTime-cmTimer.getBase())/1000)/60;

                    long seconds = ((elapsedTime-cmTimer.getBase())/1000) % 60;

                    elapsedTime = elapsedTime+1000;

                    Log.d(TAG, "onChronometerTick: "+minutes + " : " + seconds);
                }
            }
        });

        // This button runs simpanCatatan again, which sets a fresh listener on the save button in
        // place of the one set by the earlier call.
        buttonShareCatatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpanCatatan();
            }
        });

        // Slider listeners are registered here; setting a listener does not fire it, so no radar
        // data exists until the user first moves a slider.
        eventDiscrete();

        // Installs the save button's listener; until this runs, clicks on that button do nothing.
        simpanCatatan();
    }

    /**
     * Gives each slider a listener that puts its own new value in its own slot and reads the
     * current progress of the other fourteen, so every redraw shows all fifteen ratings together.
     * The start and stop touch callbacks are left empty.
     */
    private void eventDiscrete(){
        discrete1.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                // The callback's value is used in this slider's slot rather than reading
                // discrete1.getProgress() again, so the chart shows exactly the value that fired
                // the change.
                radarChartNotesCoffee(value, discrete2.getProgress(),
                        discrete3.getProgress(), discrete4.getProgress(), discrete5.getProgress(),
                        discrete6.getProgress(), discrete7.getProgress(), discrete8.getProgress(),
                        discrete9.getProgress(), discrete10.getProgress(), discrete11.getProgress(),
                        discrete12.getProgress(), discrete13.getProgress(), discrete14.getProgress(),
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete2.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(),value,
                        discrete3.getProgress(), discrete4.getProgress(), discrete5.getProgress(),
                        discrete6.getProgress(), discrete7.getProgress(), discrete8.getProgress(),
                        discrete9.getProgress(), discrete10.getProgress(), discrete11.getProgress(),
                        discrete12.getProgress(), discrete13.getProgress(), discrete14.getProgress(),
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete3.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(),discrete2.getProgress(),
                        value, discrete4.getProgress(), discrete5.getProgress(),
                        discrete6.getProgress(), discrete7.getProgress(), discrete8.getProgress(),
                        discrete9.getProgress(), discrete10.getProgress(), discrete11.getProgress(),
                        discrete12.getProgress(), discrete13.getProgress(), discrete14.getProgress(),
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete4.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),
                        discrete3.getProgress(), value, discrete5.getProgress(),
                        discrete6.getProgress(), discrete7.getProgress(), discrete8.getProgress(),
                        discrete9.getProgress(), discrete10.getProgress(), discrete11.getProgress(),
                        discrete12.getProgress(), discrete13.getProgress(), discrete14.getProgress(),
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete5.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),
                        discrete3.getProgress(), discrete4.getProgress(), value,
                        discrete6.getProgress(), discrete7.getProgress(), discrete8.getProgress(),
                        discrete9.getProgress(), discrete10.getProgress(), discrete11.getProgress(),
                        discrete12.getProgress(), discrete13.getProgress(), discrete14.getProgress(),
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete6.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),
                        discrete3.getProgress(), discrete4.getProgress(), discrete5.getProgress(),
                        value, discrete7.getProgress(), discrete8.getProgress(),
                        discrete9.getProgress(), discrete10.getProgress(), discrete11.getProgress(),
                        discrete12.getProgress(), discrete13.getProgress(), discrete14.getProgress(),
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete7.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),
                        discrete3.getProgress(), discrete4.getProgress(), discrete5.getProgress(),
                        discrete6.getProgress(), value, discrete8.getProgress(),
                        discrete9.getProgress(), discrete10.getProgress(), discrete11.getProgress(),
                        discrete12.getProgress(), discrete13.getProgress(), discrete14.getProgress(),
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete8.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),
                        discrete3.getProgress(), discrete4.getProgress(), discrete5.getProgress(),
                        discrete6.getProgress(), discrete7.getProgress(), value,
                        discrete9.getProgress(), discrete10.getProgress(), discrete11.getProgress(),
                        discrete12.getProgress(), discrete13.getProgress(), discrete14.getProgress(),
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete9.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),
                        discrete3.getProgress(), discrete4.getProgress(), discrete5.getProgress(),
                        discrete6.getProgress(), discrete7.getProgress(), discrete8.getProgress(),
                        value, discrete10.getProgress(), discrete11.getProgress(),
                        discrete12.getProgress(), discrete13.getProgress(), discrete14.getProgress(),
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete10.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),
                        discrete3.getProgress(), discrete4.getProgress(), discrete5.getProgress(),
                        discrete6.getProgress(), discrete7.getProgress(), discrete8.getProgress(),
                        discrete9.getProgress(), value, discrete11.getProgress(),
                        discrete12.getProgress(), discrete13.getProgress(), discrete14.getProgress(),
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete11.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),
                        discrete3.getProgress(), discrete4.getProgress(), discrete5.getProgress(),
                        discrete6.getProgress(), discrete7.getProgress(), discrete8.getProgress(),
                        discrete9.getProgress(), discrete10.getProgress(), value,
                        discrete12.getProgress(), discrete13.getProgress(), discrete14.getProgress(),
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete12.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),
                        discrete3.getProgress(), discrete4.getProgress(), discrete5.getProgress(),
                        discrete6.getProgress(), discrete7.getProgress(), discrete8.getProgress(),
                        discrete9.getProgress(), discrete10.getProgress(), discrete11.getProgress(),
                        value, discrete13.getProgress(), discrete14.getProgress(),
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete13.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),
                        discrete3.getProgress(), discrete4.getProgress(), discrete5.getProgress(),
                        discrete6.getProgress(), discrete7.getProgress(), discrete8.getProgress(),
                        discrete9.getProgress(), discrete10.getProgress(), discrete11.getProgress(),
                        discrete12.getProgress(), value, discrete14.getProgress(),
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete14.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),
                        discrete3.getProgress(), discrete4.getProgress(), discrete5.getProgress(),
                        discrete6.getProgress(), discrete7.getProgress(), discrete8.getProgress(),
                        discrete9.getProgress(), discrete10.getProgress(), discrete11.getProgress(),
                        discrete12.getProgress(), discrete13.getProgress(), value,
                        discrete15.getProgress());
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

        discrete15.setOnProgressChangeListener( new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                Log.d("Test", String.valueOf(value));
                radarChartNotesCoffee(discrete1.getProgress(), discrete2.getProgress(),
                        discrete3.getProgress(), discrete4.getProgress(), discrete5.getProgress(),
                        discrete6.getProgress(), discrete7.getProgress(), discrete8.getProgress(),
                        discrete9.getProgress(), discrete10.getProgress(), discrete11.getProgress(),
                        discrete12.getProgress(), discrete13.getProgress(), discrete14.getProgress(),
                        value);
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
     * Builds a new list of fifteen labelled values in parameter order, val1 as Sweet through val15
     * as Linger/Finish, and gives it to the chart with a top value of 10. The list is built from
     * scratch on every call, so mData always holds only the latest set of ratings.
     */
    private void radarChartNotesCoffee(int val1, int val2, int val3, int val4,
                                       int val5, int val6, int val7, int val8,
                                       int val9, int val10, int val11, int val12,
                                       int val13, int val14, int val15) {
        // The list is an anonymous ArrayList subclass filled in its instance initializer; the vals
        // can be read there because parameters that are never reassigned are effectively final.
        mData = new ArrayList<RadarHolder>(){
            { add(new RadarHolder("Sweet", val1));
                add(new RadarHolder("Sour", val2));
                add(new RadarHolder("Floral", val3));
                add(new RadarHolder("Spicy", val4));
                add(new RadarHolder("Salty", val5));
                add(new RadarHolder("Berry Fruit", val6));
                add(new RadarHolder("Citrus Fruit", val7));
                add(new RadarHolder("Stone Fruit", val8));
                add(new RadarHolder("Chocolate", val9));
                add(new RadarHolder("Caramel", val10));
                add(new RadarHolder("Smooky", val11));
                add(new RadarHolder("Bitter", val12));
                add(new RadarHolder("Savory", val13));
                add(new RadarHolder("Clean", val14));
                add(new RadarHolder("Linger/Finish", val15));
            }
        };
        mRadarView.setInteractive(true);
        mRadarView.setSelected(true);
        // Ratings are drawn against a maximum of 10, so slider ranges and this value need to agree
        // for values to fit the chart.
        mRadarView.setMaxValue(10);
        mRadarView.setLabelColor(ContextCompat.getColor(this, R.color.color_bumblebee));
        // The selected axis is the first one, Sweet, and keeps its own value.
        mRadarView.setSelectedValue(val1);
        mRadarView.setData(mData);
    }

    /**
     * Captures the current screen with Utils.takeScreenShot, writes it as screenshot.jpg in an
     * algoritmakopi folder under external storage, and hands that file to openScreenshot. Only
     * NullPointerException is caught; it is printed and the steps after the failing one are
     * skipped.
     */
    private void shareScreen(){
        try {
            File root = new File(Environment.getExternalStorageDirectory(), "algoritmakopi");

            // The folder is created only when absent, so repeated calls reuse the same folder and
            // the same image path.
            if(!root.exists()){
                root.mkdirs();
            }
            // filePath names the same folder as root; the image path is that folder plus
            // /screenshot.jpg.
            File filePath = new File(Environment.getExternalStorageDirectory(), "algoritmakopi");
            String imgPath = filePath + "/screenshot.jpg";

            Bitmap  bitmap = Utils.takeScreenShot(this);
            Utils.savePic(bitmap, imgPath);

            openScreenshot(new File(imgPath));
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void openScreenshot( File imageFile) {
        Uri uri = Uri.fromFile(imageFile);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hello");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "send"));
    }

    /**
     * Clicks reach this method from the three timer buttons, which have this activity registered
     * as their click listener.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // R.id.btn_start_timer is btnStop's id, so this case pauses: the chronometer stops,
            // stoppedAt records the moment, and resume makes the next start continue. Only the
            // start button stays enabled.
            case R.id.btn_start_timer:

                btnStart.setEnabled(true);

                btnStop.setEnabled(false);

                cmTimer.stop();
                stoppedAt = SystemClock.elapsedRealtime();

                resume = true;

                btnStart.setText("Resume");

                break;

            // R.id.btn_regist is btnReset's id. Stopping and writing 00:00 only changes what is
            // shown; clearing resume is what makes the next start set a new base, so counting
            // really restarts. The start button's label is left as it was.
            case R.id.btn_regist:

                cmTimer.stop();

                cmTimer.setText("00:00");

                resume = false;

                btnStop.setEnabled(false);
                btnStart.setEnabled(true);

                break;
            // R.id.btn_simpan_catatan is btnStart's id. Starting disables start and enables pause,
            // so only one of the two can be pressed at a time.
            case R.id.btn_simpan_catatan:

                btnStart.setEnabled(false);

                btnStop.setEnabled(true);

                // On a fresh start the base is set to now, so the display begins at 00:00. When
                // resuming, the base moves forward by the paused span, so the display goes on
                // from the time it stopped at.
                if (!resume)
                {
                    cmTimer.setBase(SystemClock.elapsedRealtime());

                    cmTimer.start();

                }else {
                    // For example, with base 10,000 ms and a pause at 40,000 the display shows
                    // 00:30; resuming at 50,000 gives paused 10,000, the base becomes 20,000, and
                    // the display goes on from 00:30.
                    long paused = SystemClock.elapsedRealtime() - stoppedAt;
                    cmTimer.setBase(cmTimer.getBase() + paused);
                    elapsedTime = elapsedTime + paused;
                    cmTimer.start();
                }
                break;
        }
    }

    /**
     * Only installs the save button's click listener; nothing is sent until the button is clicked,
     * and each call replaces the listener set by the one before it.
     */
    private void simpanCatatan(){
        // sends the brewing note to the server when the save button is clicked
        buttonSimpanCatatan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any empty note field stops the save with a toast and sends nothing. The test is
                // for exactly empty text, so a field holding only spaces passes.
                if(editTextAfterTaste.getText().toString().equals("") || editTextFragrance.getText().toString().equals("")
                        || editCatatanSeduh.getText().toString().equals("") || editCatatanSeduh.getText().toString().equals("")) {
                    Toast.makeText(SeduhKopiActivity.this, "Sebaiknya isi Notes, Agar datamu semakin lengkap.", Toast.LENGTH_SHORT).show();

                }else {
                    // Date text uses day of month, short month name, four-digit year and 24-hour
                    // time, formatted in the device's default locale and time zone.
                    DateFormat sdf = new SimpleDateFormat("d MMM yyyy, HH:mm:ss");
                    date = sdf.format(Calendar.getInstance().getTime());

                    // Brewing time is the chronometer's displayed text at the moment of the click,
                    // such as a MM:SS string, whether it is running, paused or reset to 00:00.
                    timer = cmTimer.getText().toString();

                    catatan = editCatatanSeduh.getText().toString();

//      Generate Id random
                    Random rand = new Random();

                    // nextInt(10000) returns 0 to 9999, so id falls in -10000 to -1; a draw of
                    // 2500 gives -7500.
                    int id = rand.nextInt(10000) - 10000;

                    String androidID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

                    // The map gathers the note under request field names such as token,
                    // gramasi_kopi and brewing_time, with liked set to 0.
                    Map<String, Object> jsonParams = new HashMap<>();
                    jsonParams.put("token", androidID);
                    jsonParams.put("id", id);
                    jsonParams.put("roastedbeans", valueBean);
                    jsonParams.put("metode", valueMetodeId);
                    jsonParams.put("temperature", valueTemperature);
                    jsonParams.put("ratio", valueRasio);
                    jsonParams.put("grindsize", valueGrindSize);
                    jsonParams.put("gramasi_kopi", valueKopi);
                    jsonParams.put("gramasi_air", valueAir);
                    jsonParams.put("brewing_time", timer);
                    jsonParams.put("notes", catatan);
                    jsonParams.put("datetime", date);
                    jsonParams.put("liked", 0);

                    String status;

                    // The checkbox becomes a string: unchecked gives 0, checked gives 1. It
                    // reaches postCatatanSeduh as its booster argument.
                    if(!checkStatus.isChecked())
                    {
                        status = "0";
                    }
                    else {
                        status = "1";
                    }

                    String androidID1 = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

                    // Arguments go by position: valueAir fills gramasiAir and valueKopi fills
                    // gramasiKopi, and the fifteen slider values follow in field order, the same
                    // order as the radar axes.
                    postCatatanSeduh("insert", "ngulikkopi", "1", valueBean, valuePascaPanen, valueRoasting, valueMetodeId,
                            valueTemperature, valueRasio, valueGrindSize, valueAir, valueKopi, timer, editTextFragrance.getText().toString(), editTextAfterTaste.getText().toString(),
                            catatan, androidID1, date, status, discrete1.getProgress(),discrete2.getProgress(),
                            discrete3.getProgress(), discrete4.getProgress(), discrete5.getProgress(),
                            discrete6.getProgress(), discrete7.getProgress(), discrete8.getProgress(),
                            discrete9.getProgress(), discrete10.getProgress(), discrete11.getProgress(),
                            discrete12.getProgress(), discrete13.getProgress(), discrete14.getProgress(),
                            discrete15.getProgress());

                    // The next screen opens and this activity finishes right after the request is
                    // queued, without waiting for the server's reply.
                    Intent i = new Intent(SeduhKopiActivity.this, CatatanNyeduhActivity.class);
                    startActivity(i);
                    finish();

                    simpanCatatan();

                }
            }
        });
    }

    /**
     * Builds the Retrofit service from ApiService.getClient() and queues one call to
     * postNgulikKopiNew. The call receives androidId first, then the bean and setup values, the
     * two tasting texts, notesUser, booster and the fifteen slider values, in that order.
     */
    public void postCatatanSeduh(String status, String database, String phoneNumber, String bean, String prosesPascaPanen,
                                 String profilRoast, String metodeupdate, String temperature, String headerRasio, String grindsize,
                                 String gramasiAir, String gramasiKopi, String brewing, String fragance,
                                 String vakue_aftertaste, String notesUser, String androidId, String datetime,
                                 String booster, int progress1, int progress2, int progress3, int progress4, int progress5,
                                 int progress6, int progress7, int progress8, int progress9, int progress10, int progress11,
                                 int progress12, int progress13, int progress14, int progress15){
        RequestInterfaceApi api = ApiService.getClient().create(RequestInterfaceApi.class);

        Call<ResponsePost> call = api.postNgulikKopiNew(androidId, bean, prosesPascaPanen, profilRoast, metodeupdate, temperature,
                headerRasio, grindsize, gramasiAir, gramasiKopi, brewing, fragance, vakue_aftertaste, notesUser,
                booster, progress1, progress2, progress3, progress4, progress5, progress6, progress7,
                progress8, progress9, progress10, progress11, progress12, progress13, progress14, progress15);

        // The request runs asynchronously. A reply is only logged; a failure also tells the user
        // that the note was not saved.
        call.enqueue(new Callback<ResponsePost>() {
            @Override
            public void onResponse(Call<ResponsePost> call, Response<ResponsePost> response) {
                Log.d(TAG, "postCatatanSeduh: "+ response.code() + response.message());
            }

            @Override
            public void onFailure(Call<ResponsePost> call, Throwable t) {
                // The toast uses the application context, so it can still be shown when the
                // callback arrives after this activity has finished.
                Log.e(TAG,  t.toString());
                Toast.makeText(getApplicationContext(), "Kesalahan pada koneksi :(", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void stepperIndicator(){

    }
}
