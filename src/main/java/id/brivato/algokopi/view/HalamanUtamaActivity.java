/*
 * Main screen that hosts a hand-built five-button bottom bar over a shared frame_layout container.
 * Four buttons swap a new fragment into frame_layout, while Seduh and the separate gotoKedaiAK
 * image start other activities on top of this one. Every bar click recolours all five icon/label
 * pairs: the chosen pair is tinted color_bumblebee and the other four background_grey. onCreate
 * must inflate the layout and bind the views before anything else. It may then ask for storage
 * permissions, wires the listeners, and finally shows the home fragment with home highlighted.
 */
package id.brivato.algokopi.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.brivato.algokopi.R;
import id.brivato.algokopi.controller.RealmTokenHelper;
import id.brivato.algokopi.fragment.KedaiFragment;
import id.brivato.algokopi.fragment.KenaliFragment;
import id.brivato.algokopi.fragment.LinimasaFragment;
import id.brivato.algokopi.fragment.ProfileFragment;
import id.brivato.algokopi.model.TokenFirebaseModel;

import java.util.ArrayList;

/**
 * No field records the selected tab; the current tab is known only from which icon and label carry
 * color_bumblebee, and each handler below rewrites all ten colours itself rather than reading that
 * state.
 */
public class HalamanUtamaActivity extends AppCompatActivity {
    /**
     * Passed with both requestPermissions calls; the system hands it back with the permission
     * result so that result can be matched to this request.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    @BindView(R.id.navigation_bottomview) BottomNavigationView bottomNavigationView;
    @BindView(R.id.goto_kedai_ak) ImageView gotoKedaiAK;
    @BindView(R.id.goto_update) ImageView gotoUpdate;

    /**
     * Each tab is made of three views: the clickable container bound here, an icon and a label;
     * clicks are handled on the container, and only the icon and label change colour.
     */
    @BindView(R.id.btn_navigation_home) View navHome;
    @BindView(R.id.btn_navigation_kedai) View navKedai;
    @BindView(R.id.btn_navigation_seduh) View navSeduh;
    @BindView(R.id.btn_navigation_notifications) View navNotification;
    @BindView(R.id.btn_navigation_profile) View navProfile;

    /**
     * Icons are recoloured with setColorFilter, which tints the drawable without replacing it, so
     * the same image serves for both the selected and unselected state.
     */
    @BindView(R.id.img_navigation_home) ImageButton imgNavHome;
    @BindView(R.id.img_navigation_kedai) ImageButton imgNavKedai;
    @BindView(R.id.img_navigation_seduh) ImageButton imgNavSeduh;
    /**
     * The notifications ids are bound to the Linimasa fields, and that tab shows LinimasaFragment.
     */
    @BindView(R.id.img_navigation_notifications) ImageButton imgNavLinimasa;
    @BindView(R.id.img_navigation_profile) ImageButton imgNavProfile;

    @BindView(R.id.txt_navigation_home) TextView txtNavHome;
    @BindView(R.id.txt_navigation_kedai) TextView txtNavKedai;
    @BindView(R.id.txt_navigation_seduh) TextView txtNavSeduh;
    @BindView(R.id.txt_navigation_notifications) TextView txtNavLinimasa;
    @BindView(R.id.txt_navigation_profile) TextView txtNavProfile;

    NotificationManager notificationManager;
    AlertDialog.Builder alertDialogBuilder;

    private RealmTokenHelper tokenFirebasehelper;
    private ArrayList<TokenFirebaseModel> data;
    String TAG = "HalamanUtamaActivity";

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because bind looks its ids up in the
        // inflated layout; swapping the two would leave every bound field null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_halaman_utama);
        ButterKnife.bind(this);

        // Storage is requested only when neither storage permission is granted. If even one is
        // granted, startup continues without asking for any.
        if (checkPermission()){
            // The request is asynchronous, so onCreate does not wait for the user's answer;
            // listeners and the home fragment below are set up whether access is granted or not.
            requestPermissionAndContinue();
        }

        // Starts KedaiAlgoritmaKopiActivity on top of this one without touching the bar colours,
        // so the highlighted tab is unchanged on return.
        gotoKedaiAK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HalamanUtamaActivity.this, KedaiAlgoritmaKopiActivity.class);
                startActivity(intent);
            }
        });

        // replace removes whatever fragment is in frame_layout and adds a fresh KenaliFragment,
        // even when home is already showing. With no addToBackStack, Back leaves the activity
        // instead of returning to the previous tab.
        navHome.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                Fragment fragment = KenaliFragment.newInstance();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout, fragment);
                fragmentTransaction.commit();

                // Only the pair for the tapped tab gets color_bumblebee, and the other four get
                // background_grey. The five pairs are independent, so their order here does not
                // matter.
                imgNavHome.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_bumblebee));
                txtNavHome.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bumblebee));

                imgNavKedai.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavKedai.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavLinimasa.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavLinimasa.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavProfile.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavProfile.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavSeduh.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavSeduh.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
            }
        });

        // Same pattern as home. For example, tapping Kedai shows a new KedaiFragment, tints Kedai
        // color_bumblebee, and turns Home, Linimasa, Profile and Seduh grey.
        navKedai.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                Fragment fragment = KedaiFragment.newInstance();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout, fragment);
                fragmentTransaction.commit();


                imgNavHome.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavHome.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavKedai.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_bumblebee));
                txtNavKedai.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bumblebee));

                imgNavLinimasa.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavLinimasa.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavProfile.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavProfile.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavSeduh.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavSeduh.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
            }
        });

        // Unlike the other tabs, this one starts CatatSeduhanActivity instead of replacing a
        // fragment. frame_layout keeps the fragment it already had, while the highlight moves to
        // Seduh and stays there until another tab is tapped.
        navSeduh.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {

                // startActivity only queues the launch, so the recolouring below runs before the
                // new screen appears.
                Intent intent = new Intent(HalamanUtamaActivity.this, CatatSeduhanActivity.class);
                startActivity(intent);


                imgNavHome.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavHome.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavKedai.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavKedai.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavLinimasa.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavLinimasa.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavProfile.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavProfile.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavSeduh.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_bumblebee));
                txtNavSeduh.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bumblebee));
            }
        });

        // Shows a fresh LinimasaFragment and highlights the Linimasa pair, following the same
        // replace-then-recolour order as the other fragment tabs.
        navNotification.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                Fragment fragment = LinimasaFragment.newInstance();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout, fragment);
                fragmentTransaction.commit();

                imgNavHome.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavHome.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavKedai.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavKedai.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavLinimasa.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_bumblebee));
                txtNavLinimasa.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bumblebee));

                imgNavProfile.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavProfile.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavSeduh.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavSeduh.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
            }
        });

        // Shows a fresh ProfileFragment and highlights Profile; as with every tab, repeat taps
        // rebuild the fragment, so its previous view state is discarded.
        navProfile.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                Fragment fragment = ProfileFragment.newInstance();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.frame_layout, fragment);
                fragmentTransaction.commit();

                imgNavHome.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavHome.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavKedai.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavKedai.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavLinimasa.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavLinimasa.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

                imgNavProfile.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_bumblebee));
                txtNavProfile.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bumblebee));

                imgNavSeduh.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
                txtNavSeduh.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
            }
        });

        // This runs on every onCreate, including recreation after a configuration change. Any
        // fragment the FragmentManager restored in super.onCreate is therefore replaced, and the
        // screen always reopens on home.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, KenaliFragment.newInstance());
        fragmentTransaction.commit();

        // Mirrors the colouring in the navHome handler; if tab colours change, this block and that
        // handler need to change together so the first screen matches a home tap.
        imgNavHome.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_bumblebee));
        txtNavHome.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bumblebee));

        imgNavKedai.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
        txtNavKedai.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

        imgNavLinimasa.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
        txtNavLinimasa.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

        imgNavProfile.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
        txtNavProfile.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));

        imgNavSeduh.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
        txtNavSeduh.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.background_grey));
    }

    // True only when neither storage permission has been granted; INTERNET is granted at install
    private boolean checkPermission() {
        // Before API 23, checkSelfPermission reports permissions declared in the manifest as
        // granted, so on those versions this returns false and no request is made.
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Worked case: WRITE granted and READ denied gives false && true, which is false, so
        // onCreate skips the request. Only both denied yields true.
        return result != PackageManager.PERMISSION_GRANTED && result1 != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Despite its name, the method only starts the request or shows the explanation dialog; the
     * user's answer arrives later through the system's permission result, not through a return
     * value here.
     */
    private void requestPermissionAndContinue() {
        // This repeats the condition from checkPermission, so the method does nothing if either
        // storage permission is already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The explanatory dialog appears only when the system says a rationale is due for both
            // storage permissions. Otherwise the request goes straight to the system prompt in the
            // else branch.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Cancelable with only a positive button, so dismissing it by Back or by touching
                // outside closes it and no request is made until the next onCreate.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(true);
                builder.setTitle("Permission");
                builder.setMessage("");
                // android.R.string.yes is the platform's own localized label, so the button needs
                // no app string resource.
                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int which) {
                        // Same three-permission array as the else branch, so keep the two in step.
                        // Storage is only ever requested together, never one permission alone.
                        ActivityCompat.requestPermissions(HalamanUtamaActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                                        ,Manifest.permission.INTERNET},
                                PERMISSION_REQUEST_CODE);
                    }
                });
                AlertDialog alert = builder.create();
                // show returns at once; nothing is requested until the positive button is tapped,
                // so the dialog itself does not block onCreate.
                alert.show();
                // Logged at error level each time the explanation dialog is shown, which marks
                // that the system reported a rationale was due for both storage permissions.
                Log.e("", "permission denied, show dialog");
            } else {
                // Reached on a first-ever request, when the system reports no rationale. It is
                // also reached after the user picked "don't ask again", in which case the system
                // denies at once without showing a prompt.
                ActivityCompat.requestPermissions(HalamanUtamaActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET},
                        PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Its body is empty, so a call changes nothing on this activity; the token helper and data
     * fields are not touched here.
     */
    public void onTokenRefresh() {
    }
}
