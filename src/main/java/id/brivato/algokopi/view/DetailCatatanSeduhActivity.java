/*
 * Shows one brew record passed in through Intent extras: its brewing fields, a fifteen-axis taste
 * radar chart, like and comment counters and a comment list. It also lets the user like the
 * record, comment on it and share a screenshot. onCreate reads every extra once, fills the views,
 * starts three independent Retrofit requests for the comment list and both counters, and wires the
 * click listeners. Liking and commenting first resolve a user id by sending the device's
 * ANDROID_ID to getUser, and only then call postLike or postComment, whose success callbacks
 * refresh the matching counter and, for comments, the list. Sharing renders the window to a
 * bitmap, writes it as a JPEG to external storage and opens a send chooser.
 */
package id.brivato.algokopi.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jraska.falcon.Falcon;
import com.ultramegasoft.radarchart.RadarHolder;
import com.ultramegasoft.radarchart.RadarView;

import id.brivato.algokopi.R;
import id.brivato.algokopi.adapter.ListCommentKulikanAdapter;
import id.brivato.algokopi.model.ListCommentSeduhanModel;
import id.brivato.algokopi.network.ApiService;
import id.brivato.algokopi.network.RequestInterfaceApi;
import id.brivato.algokopi.response.ResponseComment.ResponseListComment;
import id.brivato.algokopi.response.ResponseLikeorComment.ResponseCount;
import id.brivato.algokopi.response.ResponsePost;
import id.brivato.algokopi.response.ResponseUser.ResponseUser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps view references and the extra strings copied in onCreate; every network callback below
 * writes straight into these views when its request completes.
 */
public class DetailCatatanSeduhActivity extends AppCompatActivity {
    private TextView txtFragrance;
    private TextView txtAfterTaste;
    private TextView txtBrewer;
    private TextView txtProses;
    private TextView txtRoasting;
    private TextView txtBean;
    private TextView txtKopi;
    private TextView txtAir;
    private TextView txtMetode;
    private TextView txtRatio;
    private TextView txtTimer;
    private TextView txtCatatan;
    private TextView txtTemperature;
    private TextView txtGrindsize;
    private View viewLike;
    private View viewComment;
    private View viewShare;
    private TextView txtCountComment;
    private TextView txtCountLike;
    private View viewCatatanSeduh;
    /**
     * Last window bitmap captured by screenShot; each share overwrites it.
     */
    Bitmap mbitmap;
    private static final String TAG = "DetailCatatanSeduh";
    /**
     * Value of the "token" extra. It is shown in the brewer field and is sent to postUserToken
     * together with the device id when getUser reports an error.
     */
    private String valueTokenId;
    private String valueFragrance;
    private String valueAfterTaste;
    private String valueProcess;
    private String valueRoasting;
    private String valueBeans;
    private String valueKopi;
    private String valueAir;
    private String valueMetode;
    private String valueRasio;
    private String valueTimer;
    private String valueCatatan;
    private String valueSuhu;
    private String valueGrindSize;
    private String valueUser;
    private String valueDate;
    /**
     * Record id from the "id" extra; every like, comment, count and list request, and the
     * screenshot file name, use it.
     */
    private String valueId;
    private String valueIdUser;
    private String valueStatus;

    private Button btnSendComment;
    /**
     * Device ANDROID_ID, set in onCreate and sent to getUser by the comment button; the like
     * listener reads the id again on its own.
     */
    private String token;
    private RecyclerView rvComment;
    private EditText inputComment;
    private RadarView mRadarView;
    /**
     * Scratch holder for the comment currently being built while the list response is copied into
     * models.
     */
    private ListCommentSeduhanModel listCommentSeduhanModel;
    /**
     * Backing list for the comment adapter; listComment replaces it with a new empty list each
     * time it is called, before its request returns.
     */
    private ArrayList<ListCommentSeduhanModel> listCommentSeduhanModelArrayList;

    /**
     * Raw string scores for the fifteen radar axes, each copied from the extra of the same name
     * and parsed to an int only in radarChartNotesCoffee.
     */
    private String valueSweet;
    private String valueSour;
    private String valueFloral;
    private String valueSpicy;
    private String valueSalty;
    private String valueBerryFruit;
    private String valueCitrusFruit;
    private String valueStoneFruit;
    private String valueChocolate;
    private String valueCaramel;
    private String valueSmooky;
    private String valueBitter;
    private String valueSavory;
    private String valueClean;
    private String valueLingerFinish;
    /**
     * Axis list handed to the radar view; it is rebuilt on each call of radarChartNotesCoffee.
     */
    private ArrayList<RadarHolder> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catatan_detail_seduh);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The toolbar's back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        viewCatatanSeduh = findViewById(R.id.view_catatan_seduh);
        txtFragrance = findViewById(R.id.txt_catatan_seduh_fragrance_seduh);
        txtAfterTaste = findViewById(R.id.txt_catatan_seduh_aftertaste_seduh);
        txtBrewer = findViewById(R.id.txt_catatan_seduh_brewer);
        txtProses = findViewById(R.id.txt_bean_catatan_seduh_process);
        txtRoasting = findViewById(R.id.txt_catatan_seduh_bean_profile_roasting);
        txtBean = findViewById(R.id.txt_catatan_seduh_bean);
        txtKopi = findViewById(R.id.txt_catatan_seduh_kopi);
        txtAir = findViewById(R.id.txt_catatan_seduh_air);
        txtMetode = findViewById(R.id.txt_catatan_seduh_metode);
        txtRatio = findViewById(R.id.txt_catatan_seduh_rasio);
        txtTimer = findViewById(R.id.txt_catatan_seduh_timer);
        txtCatatan = findViewById(R.id.txt_catatan_seduh_catatan_seduh);
        txtTemperature = findViewById(R.id.txt_catatan_seduh_temperature);
        txtGrindsize = findViewById(R.id.txt_catatan_seduh_grindsize);

        viewLike = findViewById(R.id.view_like);
        viewComment = findViewById(R.id.view_comment);
        viewShare = findViewById(R.id.view_share);
        txtCountComment = findViewById(R.id.txt_counter_comment);
        txtCountLike = findViewById(R.id.txt_counter_like);
        inputComment = findViewById(R.id.edit_input_comment);
        btnSendComment = findViewById(R.id.btn_post_comment);
        rvComment = findViewById(R.id.rv_comment);
        mRadarView = findViewById(R.id.radar_detail_seduh);

        // The device's ANDROID_ID serves as the key that getUser resolves to a user id for liking
        // and commenting.
        token = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        toolbar.setTitle("");
        // Each extra is read with getStringExtra, so a key the caller did not put leaves its field
        // null; setText then shows empty text for most fields.
        valueId = getIntent().getStringExtra("id");
        valueBeans = getIntent().getStringExtra("beans");
        Log.d(TAG, "valueBeans: "+valueBeans);
        valueProcess = getIntent().getStringExtra("pascapanen");
        valueRoasting    = getIntent().getStringExtra("profileRoasting");
        valueMetode = getIntent().getStringExtra("metode");
        valueRasio = getIntent().getStringExtra("ratio");
        valueKopi = getIntent().getStringExtra("kopi");
        valueAir = getIntent().getStringExtra("air");
        valueSuhu = getIntent().getStringExtra("temperature");
        valueFragrance = getIntent().getStringExtra("fragrance");
        valueAfterTaste = getIntent().getStringExtra("aftertaste");
        valueCatatan = getIntent().getStringExtra("notes");
        valueStatus = getIntent().getStringExtra("status");
        valueDate = getIntent().getStringExtra("date");
        valueTimer = getIntent().getStringExtra("timer");
        valueGrindSize = getIntent().getStringExtra("grindSize");

        valueSweet = getIntent().getStringExtra("sweet");
        valueSour = getIntent().getStringExtra("sour");
        valueFloral = getIntent().getStringExtra("floral");
        valueSpicy = getIntent().getStringExtra("spicy");
        valueSalty = getIntent().getStringExtra("salty");
        valueBerryFruit = getIntent().getStringExtra("berry_fruit");
        valueCitrusFruit = getIntent().getStringExtra("citrus_fruit");
        valueStoneFruit = getIntent().getStringExtra("stone_fruit");
        valueChocolate = getIntent().getStringExtra("chocolate");
        valueCaramel = getIntent().getStringExtra("caramel");
        valueSmooky = getIntent().getStringExtra("smooky");
        valueBitter = getIntent().getStringExtra("bitter");
        valueSavory = getIntent().getStringExtra("savory");
        valueClean = getIntent().getStringExtra("clean");
        valueLingerFinish = getIntent().getStringExtra("linger_finish");
        Log.d(TAG, "onCreate: ");

        valueTokenId = getIntent().getStringExtra("token");
        // The brewer field shows the "token" extra as given.
        txtBrewer.setText(valueTokenId);
        txtBean.setText(valueBeans);
        txtRoasting.setText(valueRoasting);
        txtProses.setText(valueProcess);
        txtKopi.setText(valueKopi);
        txtAir.setText(valueAir);
        // String concatenation turns a null temperature into "null °C"; a value of "92" shows as
        // "92 °C".
        txtTemperature.setText(valueSuhu+" \u00b0C");
        txtCatatan.setText(valueCatatan);
        txtFragrance.setText(valueFragrance);
        txtAfterTaste.setText(valueAfterTaste);
        txtTimer.setText(valueTimer);
        txtRatio.setText(valueRasio);
        txtMetode.setText(valueMetode);
        txtGrindsize.setText(valueGrindSize);

        // The three requests run independently, and each callback fills its own view whenever it
        // arrives, so their order does not matter.
        listComment(valueId);
        counterComment(valueId);
        counterLike(valueId);

        // Tapping the comment area only checks the input box: if it is empty a toast is shown, and
        // no request is sent either way.
        viewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(inputComment.getText().toString().equals("")){
                    Toast.makeText(DetailCatatanSeduhActivity.this, "Comment Not null!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A like takes up to three chained requests: resolve the user from the device id, ask how
        // many likes this user already has on the record, then post the like only if that count is
        // below one.
        viewLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                RequestInterfaceApi apiGetUser = ApiService.getClient().create(RequestInterfaceApi.class);
                apiGetUser.getUser(token).enqueue(new Callback<ResponseUser>() {
                    @Override
                    public void onResponse(Call<ResponseUser> call, Response<ResponseUser> response) {
                        // Non-200 responses and failures end the chain with at most a log line, so
                        // the like counter is left as it was.
                        if(response.code() == 200){
                            if(!response.body().isError()){
                                // The first user in the result is taken as the current user; an
                                // empty result list would throw here.
                                final String idUser = response.body().getResult().get(0).getId();
                                RequestInterfaceApi apiLike = ApiService.getClient()
                                                                        .create(RequestInterfaceApi.class);
                                apiLike.getValidateLike(valueId, idUser).enqueue(new Callback<ResponseCount>() {
                                    @Override
                                    public void onResponse(Call<ResponseCount> call, Response<ResponseCount> response) {
                                        Log.d(TAG, "postCatatanSeduh: " + response.code() + response.message());
                                        if(response.code() == 200){
                                            // The count arrives as a string. For example, "0"
                                            // gives 0 and leads to postLike, while "1" or more
                                            // sends nothing more, so a user can add at most one
                                            // like through this path.
                                            int countLike = Integer.parseInt(response.body().getResult().get(0).getCount());
                                            if(countLike < 1){
                                                postLike(valueId, idUser);
                                            } else if(countLike >= 1){
                                                int count = Integer.parseInt(response.body().getResult().get(0).getCount());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ResponseCount> call, Throwable t) {
                                        Log.e(TAG, t.toString());
                                    }
                                });
                            } else {
                                final String token = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                                RequestInterfaceApi apiPostUser = ApiService.getClient()
                                                                             .create(RequestInterfaceApi.class);
                                apiPostUser.postUserToken(valueTokenId, token)
                                        .enqueue(new Callback<ResponsePost>() {
                                            @Override
                                            public void onResponse(Call<ResponsePost> call, Response<ResponsePost> response) {
                                                Log.d(TAG, "postCatatanSeduh: " + response.code()+response.message());
                                            }

                                            @Override
                                            public void onFailure(Call<ResponsePost> call, Throwable t) {
                                                Log.e(TAG, t.toString());
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseUser> call, Throwable t) {
                        Log.e(TAG, t.toString());
                    }
                });
            }
        });

        viewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the whole window, not only the given view, because screenShot reads the
                // root view of the share button.
                screenShot(viewCatatanSeduh);
            }
        });

        btnSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty box is rejected; a comment of spaces passes this check.
                if(!inputComment.getText().toString().isEmpty()){
                    RequestInterfaceApi api = ApiService.getClient().create(RequestInterfaceApi.class);
                    api.getUser(token).enqueue(new Callback<ResponseUser>() {
                        @Override
                        public void onResponse(Call<ResponseUser> call, Response<ResponseUser> response) {
                            if (response.code() == 200) {
                                if (!response.body().isError()) {
                                    final String idNgulik = valueId;
                                    final String idUser = response.body().getResult().get(0).getId();
                                    // The text is read when the user lookup returns, not at the
                                    // moment of the click, so edits made in between are what gets
                                    // posted.
                                    String comment = inputComment.getText().toString();
                                    postComment(idNgulik, idUser, comment);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseUser> call, Throwable t) {
                            Log.e(TAG, t.toString());
                        }
                    });
                }
            }
        });

        // Runs after the listeners are attached. A missing or non-numeric taste extra makes
        // Integer.valueOf throw NumberFormatException here, and onCreate fails.
        radarChartNotesCoffee(valueSweet,
                valueSour,
                valueFloral,
                valueSpicy,
                valueSalty,
                valueBerryFruit,
                valueCitrusFruit,
                valueStoneFruit,
                valueChocolate,
                valueCaramel,
                valueSmooky,
                valueBitter,
                valueSavory,
                valueClean,
                valueLingerFinish
        );
    }

    /**
     * Parameters follow the axis order: val1 is Sweet and val15 is Linger/Finish, which matches
     * the argument order in onCreate.
     */
    private void radarChartNotesCoffee(final String val1, final String val2, final String val3,
                                       final String val4, final String val5, final String val6,
                                       final String val7, final String val8, final String val9,
                                       final String val10, final String val11, final String val12,
                                       final String val13, final String val14, final String val15){
        // Double-brace initialisation builds an anonymous ArrayList subclass whose initialiser
        // adds the fifteen axes in display order. Each score string is parsed with
        // Integer.valueOf, so "7" becomes 7.
        mData = new ArrayList<RadarHolder>() {
            {
                add(new RadarHolder("Sweet", Integer.valueOf(val1)));
                add(new RadarHolder("Sour", Integer.valueOf(val2)));
                add(new RadarHolder("Floral", Integer.valueOf(val3)));
                add(new RadarHolder("Spicy", Integer.valueOf(val4)));
                add(new RadarHolder("Salty", Integer.valueOf(val5)));
                add(new RadarHolder("Berry Fruit", Integer.valueOf(val6)));
                add(new RadarHolder("Citrus Fruit", Integer.valueOf(val7)));
                add(new RadarHolder("Stone Fruit", Integer.valueOf(val8)));
                add(new RadarHolder("Chocolate", Integer.valueOf(val9)));
                add(new RadarHolder("Caramel", Integer.valueOf(val10)));
                add(new RadarHolder("Smooky", Integer.valueOf(val11)));
                add(new RadarHolder("Bitter", Integer.valueOf(val12)));
                add(new RadarHolder("Savory", Integer.valueOf(val13)));
                add(new RadarHolder("Clean", Integer.valueOf(val14)));
                add(new RadarHolder("Linger/Finish", Integer.valueOf(val15)));
            }
        };
        // With interaction and selection enabled, the user can pick an axis and change its value
        // on the chart; nothing here reads those changes back.
        mRadarView.setInteractive(true);
        mRadarView.setSelected(true);
        // Sets the top of the scale to 10, so a score of 5 is drawn halfway out on its axis.
        mRadarView.setMaxValue(10);
        mRadarView.setLabelColor(ContextCompat.getColor(this, R.color.color_bumblebee));
        // The selected axis is the first one, Sweet, and keeps its own value.
        mRadarView.setSelectedValue(Integer.valueOf(val1));
        // The data is set last, after the scale and selection are configured.
        mRadarView.setData(mData);
    }

    /**
     * Stores the captured bitmap in mbitmap and hands it straight to createImage, which saves it
     * and starts the share.
     */
    public void screenShot(View view){
        mbitmap = getBitmapOFRootView(viewShare);
        createImage(mbitmap);

    }

    /**
     * Returns the drawing cache of the window's root view, so the image shows everything currently
     * on screen, including the toolbar.
     */
    public Bitmap getBitmapOFRootView(View v){
        View rootview = v.getRootView();
        // The drawing cache is switched on and left on; the returned bitmap belongs to that cache
        // rather than being a separate copy.
        rootview.setDrawingCacheEnabled(true);
        Bitmap bitmap1 = rootview.getDrawingCache();
        Log.d(TAG, "getBitmapOFRootView: " + bitmap1.getWidth());
        return bitmap1;
    }


    /**
     * Saves the bitmap as a JPEG in the root of external storage, requests a media scan and then
     * opens a share chooser for the file.
     */
    public void createImage(Bitmap bm){
        Date currentTime = Calendar.getInstance().getTime();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // JPEG quality 40 on a 0–100 scale trades image detail for a smaller file.
        int quality = 40;
        bm.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // The name joins the record id, the record date and Date.toString of the current time. For
        // example, id "12" and date "2019-01-05" give "122019-01-05" followed by text such as "Mon
        // Jan 07 10:15:00 GMT+07:00 2019", then ".JPG". The time part keeps repeated shares of the
        // same record from reusing one name.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + valueId+valueDate+currentTime+".JPG";
        File imageFile = new File(path);
        // The scan intent is prepared before writing but broadcast only after the write succeeds.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        try {
            // If writing fails, the user is told and nothing is shared.
            imageFile.createNewFile();
            FileOutputStream fo = new FileOutputStream(imageFile);
            fo.write(bytes.toByteArray());
            fo.close();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Gagal menyimpan gambar :(", Toast.LENGTH_SHORT).show();
            return;
        }
        // A media scan is requested for the written file so that gallery apps can find the image.
        sendBroadcast(mediaScanIntent);
        createInstagramIntent("image/*", path);
    }

    /**
     * Posts one comment for the record. On a 200 reply it clears the input box, then refreshes the
     * comment count and reloads the full list.
     */
    private void postComment(String idNgulik, String idUser, String comment){
        RequestInterfaceApi apiComment = ApiService.getClient().create(RequestInterfaceApi.class);
        apiComment.postCommentKulikan(idNgulik, idUser, comment).enqueue(new Callback<ResponsePost>() {
            @Override
            public void onResponse(Call<ResponsePost> call, Response<ResponsePost> response) {
                // Any other status leaves the typed text in place so the user can send it again.
                if (response.code() == 200){
                    inputComment.setText("");
                    counterComment(idNgulik);
                    listComment(idNgulik);
                }
            }

            @Override
            public void onFailure(Call<ResponsePost> call, Throwable t) {
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * Posts one like; only a 200 reply triggers counterLike, so the shown count changes only once
     * the server has accepted the like.
     */
    private void postLike(String idNgulik, String idUser){
        RequestInterfaceApi apiPostLike = ApiService.getClient()
                                                    .create(RequestInterfaceApi.class);
        apiPostLike.postLikeKulikan(idNgulik, idUser)
                .enqueue(new Callback<ResponsePost>() {
                    @Override
                    public void onResponse(Call<ResponsePost> call, Response<ResponsePost> response) {
                        Log.d(TAG, "onResponse: "+response.code());
                        if(response.code() == 200) {
                            counterLike(idNgulik);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponsePost> call, Throwable t) {
                        Log.e(TAG, t.toString());
                    }
                });
    }

    /**
     * Fetches the like total for the record. A 200 reply without the error flag shows the first
     * result's count string as it is; a 200 reply with the error flag shows "0".
     */
    private void counterLike(final String idNgulik){
        RequestInterfaceApi apiCountLike = ApiService.getClient()
                                                     .create(RequestInterfaceApi.class);
                apiCountLike.getCountLikesNgulik(idNgulik).enqueue(new Callback<ResponseCount>() {
            @Override
            public void onResponse(Call<ResponseCount> call, Response<ResponseCount> response) {
                // Non-200 replies and failures leave the previous number on screen.
                if(response.code() == 200){
                    if(!response.body().isError()){
                        Log.d(TAG, "onResponse: "+response.body().getResult().get(0).getCount());
                       txtCountLike.setText(response.body().getResult().get(0).getCount());
                    } else {
                        txtCountLike.setText("0");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCount> call, Throwable t) {
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * Same pattern as counterLike, but for the comment total: the count string on success, "0"
     * when the body flags an error, and no change otherwise.
     */
    private void counterComment(String idNgulik){
        RequestInterfaceApi apiCountComment = ApiService.getClient()
                .create(RequestInterfaceApi.class);
        apiCountComment.getCountCommentsNgulik(idNgulik).enqueue(new Callback<ResponseCount>() {
            @Override
            public void onResponse(Call<ResponseCount> call, Response<ResponseCount> response) {
                if(response.code() == 200){
                    if(!response.body().isError()){
                        txtCountComment.setText(response.body().getResult().get(0).getCount());
                    } else {
                        txtCountComment.setText("0");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCount> call, Throwable t) {
                Log.e(TAG, t.toString());
            }
        });
    }

    /**
     * Reloads all comments for the record and installs a new adapter each time, rather than
     * updating the old one.
     */
    private void listComment(String idNgulik){
        listCommentSeduhanModelArrayList = new ArrayList<>();
        RequestInterfaceApi apiListComment = ApiService.getClient()
                                                       .create(RequestInterfaceApi.class);
        apiListComment.getListCommentsNgulik(idNgulik)
                .enqueue(new Callback<ResponseListComment>() {
                    @Override
                    public void onResponse(Call<ResponseListComment> call, Response<ResponseListComment> response) {
                       if (response.code() == 200){
                           // Each result entry becomes one ListCommentSeduhanModel holding its
                           // date, id of the record, text, id and user id, in the order the server
                           // sent them.
                           for(int i=0; i<response.body().getResult().size(); i++){
                               if (response.body().getResult().size()>0){
                                   listCommentSeduhanModel = new ListCommentSeduhanModel(response.body().getResult().get(i).getDate() ,
                                           response.body().getResult().get(i).getIdNgulik(),
                                           response.body().getResult().get(i).getComment(),
                                           response.body().getResult().get(i).getId(),
                                           response.body().getResult().get(i).getIdUser());
                                   listCommentSeduhanModelArrayList.add(listCommentSeduhanModel);
                               } else {
                                   Toast.makeText(DetailCatatanSeduhActivity.this, "Tidak ada seduhan :(" , Toast.LENGTH_SHORT).show();
                               }
                           }
                       }
                        // Runs on every reply, including non-200 ones, so in that case an empty
                        // list replaces the comments on screen.
                        LinearLayoutManager layoutManager
                                = new LinearLayoutManager(DetailCatatanSeduhActivity.this, LinearLayoutManager.VERTICAL, false);
                        ListCommentKulikanAdapter listCommentKulikanAdapter =
                                new ListCommentKulikanAdapter(listCommentSeduhanModelArrayList, R.layout.card_list_comment, getApplicationContext());
                        rvComment.setAdapter(listCommentKulikanAdapter);
                        rvComment.setLayoutManager(layoutManager);
                    }

                    @Override
                    public void onFailure(Call<ResponseListComment> call, Throwable t) {
                        Log.e(TAG, t.toString());
                    }
                });
    }


    /**
     * Captures the given activity with Falcon, saves it as test1.png in the root of external
     * storage and opens a share chooser for that file. The fixed name means each call overwrites
     * the previous file.
     */
    public void screenShoot(Activity activity){
        String outPutPath = android.os.Environment.getExternalStorageDirectory()+"/test1.png";
        File file=new File(outPutPath);

        // takeScreenshot writes the file, and the bitmap from takeScreenshotBitmap is then
        // compressed over the same file.
        Falcon.takeScreenshot(activity, file);
        Bitmap bm = Falcon.takeScreenshotBitmap(activity);
        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 90.
            bm.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();

            Log.d("TAG","screenShoot: " + "success");
        } catch (FileNotFoundException e) {
            Log.d("TAG","screenShoot: "+e);
        } catch (IOException e) {
            Log.d("TAG","screenShoot: "+e);
        }
        finally {
            if (fos != null) {
                try {
                    fos.close();
                    Log.d("TAG","screenShoot: "+fos);
                }
                catch (Exception e)
                {
                    Log.d("TAG","screenShoot: "+e);
                }

            }
        }

        // The chooser shares the file by its file Uri together with the app's hashtag text.
        Intent intent=new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(outPutPath)));
        intent.putExtra(Intent.EXTRA_TEXT,"#AlgoritmaKopi \n #aplikasiKopiIndonesia \n #KenalidanSeduh \n #DownloadDiPlaystore");

        // NEW_TASK lets the chooser start as a separate task from this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Share to"));
    }

    /**
     * Builds an ACTION_SEND intent with the given MIME type, the file at mediaPath as EXTRA_STREAM
     * and the hashtag text, then lets the user pick the target app through a chooser.
     */
    public void createInstagramIntent(String type, String mediaPath){
        // Create the new Intent using the 'Send' action.
        Intent share = new Intent(Intent.ACTION_SEND);

        // Set the MIME type
        share.setType(type);

        File media = new File(mediaPath);

        // The file is shared by a plain file Uri, so the receiving app must be able to read that
        // path directly.
        Uri uri = Uri.fromFile(media);

        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_TEXT,"#AlgoritmaKopi \n #aplikasiKopiIndonesia \n #KenalidanSeduh \n #DownloadDiPlaystore");
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(Intent.createChooser(share, "Share to"));

    }

}
