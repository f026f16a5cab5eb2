/*
 * Shows the profile of the user registered for this device, using the device's ANDROID_ID as the
 * token, and lets an unregistered user sign up. onCreateView binds the views, reads ANDROID_ID
 * into android_id and calls viewData. viewData's asynchronous lookup either fills the profile and
 * contact links or shows the register button. That button opens dialogRegister, which loads areas
 * into a spinner while listAreaId keeps their ids in the same order, then posts the new user with
 * the device id as token. A successful post dismisses the dialog and calls viewData again, so the
 * same lookup now finds the new record and shows it.
 */
package id.brivato.algokopi.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.auth.FirebaseAuth;

import id.brivato.algokopi.R;
import id.brivato.algokopi.model.ListAreaModel;
import id.brivato.algokopi.model.NgulikKopiModel;
import id.brivato.algokopi.model.UserModel;
import id.brivato.algokopi.network.ApiService;
import id.brivato.algokopi.network.RequestInterfaceApi;
import id.brivato.algokopi.response.ResponseArea.ResponseAreaRegional;
import id.brivato.algokopi.response.ResponseListNgulik.ResponseListNgulik;
import id.brivato.algokopi.response.ResponsePost;
import id.brivato.algokopi.response.ResponseUser.ResponseUser;
import id.brivato.algokopi.view.CatatanNyeduhActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.ContentValues.TAG;

/**
 * Made through newInstance with no arguments; everything it shows comes from the device id and the
 * server's replies, not from fragment arguments.
 */
public class ProfileFragment extends Fragment {

    /**
     * Area names shown in the registration spinner, index for index with listAreaId; both are
     * rebuilt together on each successful area reply.
     */
    private List<String> listArea;
    // The server's id of each area, in the spinner's order.
    private List<String> listAreaId = new ArrayList<>();
    private UserModel userModel;
    private ArrayList<ListAreaModel> listAreaUser;
    private ArrayList<UserModel> userModelArrayList;
    private NgulikKopiModel listLinimasaModel;
    private ArrayList<NgulikKopiModel> listLinimasaModelArrayList;
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    /**
     * Profile summary views, filled by viewData either from the user record or with placeholder
     * text when no record exists.
     */
    TextView txtProfileUsername, txtProfileProfesi, txtProfilePhone, txtHasilSeduhan, txtKoleksiBeans;
    TextView txtImageName;
    /**
     * The registration inputs below are looked up again each time dialogRegister runs, so they
     * always point at the views of the most recent dialog.
     */
    Spinner spnArea;
    EditText txtUsername;
    EditText txtAlamat;
    EditText txtProfesi;
    EditText txtPhone;
    EditText txtInstagram;
    EditText txtFacebook;
    ImageView imgInstagram ;
    ImageView imgWhatsapp ;
    Button btnIsiDataDiri;
    View ibStoryView;
    /**
     * Read in onCreateView before the first viewData call, and used as the user's token both when
     * looking the user up and when registering.
     */
    String android_id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the fragment manager
        // adds it to the container itself.
        final View view = inflater.inflate(R.layout.activity_profile, container, false);
        userModelArrayList = new ArrayList<>();
        txtProfileUsername = view.findViewById(R.id.txt_profile_username);
        txtProfileProfesi = view.findViewById(R.id.txt_profile_profesi);
        txtProfilePhone = view.findViewById(R.id.txt_profile_phone);
        txtHasilSeduhan = view.findViewById(R.id.text_hasil_seduhan);
        txtKoleksiBeans = view.findViewById(R.id.text_koleksi_beans);
        txtImageName = view.findViewById(R.id.image_name);
        imgInstagram = view.findViewById(R.id.img_profile_instagram);
        imgWhatsapp = view.findViewById(R.id.img_profile_whatsapp);
        btnIsiDataDiri = view.findViewById(R.id.btn_tambah_data_diri);
        ibStoryView = view.findViewById(R.id.ib_story_seduh);
        // Must be set before viewData runs, since the lookup and the token check inside it both
        // use this field.
        android_id = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The request is asynchronous, so the views keep their layout defaults until the reply
        // arrives.
        viewData(android_id);
        ibStoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CatatanNyeduhActivity.class);
                getActivity().startActivity(intent);
            }
        });
        return view;

    }

    private void viewData(final String token){
        String TokenId = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.d(TAG, "token: "+ TokenId);
        // Queries by the android_id field; Retrofit delivers the reply on the main thread, so the
        // callback can touch the views directly.
        ApiService.getClient().create(RequestInterfaceApi.class).getUser(android_id)
                .enqueue(new Callback<ResponseUser>() {
                    @Override
                    public void onResponse(Call<ResponseUser> call, final Response<ResponseUser> response) {
                        // An error status says nothing of the user, so no registration is offered.
                        if (response.code() != 200) {
                            Toast.makeText(getContext(), "Kesalahan pada koneksi :(", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A non-empty result means a user record exists for this device; only the
                        // first entry is read.
                        if (response.body().getResult().size()!=0){
                            Log.d(TAG, "onResponse: "+ response.body().getResult().get(0).getToken());
                            // Only a first entry whose token equals android_id fills the views;
                            // with a different token nothing in this branch runs and the views
                            // stay as they were.
                            if (response.body().getResult().get(0).getToken().equals(android_id)){
                            // Takes the first character of the name as the avatar letter; an empty
                            // name gives none.
                            String nama = response.body().getResult().get(0).getNama();
                            txtImageName.setText(nama.isEmpty() ? "" : nama.substring(0,1));
                            txtProfileUsername.setText(response.body().getResult().get(0).getNama());
                            txtProfileProfesi.setText(response.body().getResult().get(0).getNamaKedai());
                            txtProfileProfesi.setVisibility(View.VISIBLE);
                            txtProfilePhone.setText(response.body().getResult().get(0).getWhatsapp());
                            // A second request counts the user's brewing notes; it runs only after
                            // the user is confirmed, and its reply may arrive after the rest of
                            // the profile is set.
                            ApiService.getClient().create(RequestInterfaceApi.class).getCatatanSeduh(android_id).enqueue(new Callback<ResponseListNgulik>() {
                                @Override
                                public void onResponse(Call<ResponseListNgulik> call, Response<ResponseListNgulik> response) {
                                    // The count replaces the label only on a 200 reply with at
                                    // least one note, e.g. three notes give "3"; an empty list
                                    // leaves the label's current text.
                                    if (response.code()==200 && response.body().getResult().size()!=0){
                                        txtHasilSeduhan.setText(String.valueOf(response.body().getResult().size()));
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseListNgulik> call, Throwable t) {
                                    Log.e(TAG, t.toString());
                                }
                            });
                            // The bean collection value is shown as the server sends it, as text,
                            // not counted like the notes.
                            txtKoleksiBeans.setText(response.body().getResult().get(0).getKoleksiBeans());
                            // The listener reads the Instagram value from the captured user
                            // response on each click, so it uses the data from the lookup that set
                            // it.
                            imgInstagram.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String share = response.body().getResult().get(0).getInstagram();
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(share));
                                    // A handle or an empty field is no link any app opens.
                                    try {
                                        startActivity(i);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(getContext(), "Link Tidak Ditemukan :(", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // A confirmed user needs no registration, so the register button is
                            // hidden.
                            btnIsiDataDiri.setVisibility(View.GONE);
                            imgWhatsapp.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The stored number is inserted as is after the country code,
                                    // so any spaces or leading zero in it end up in the link.
                                    String Number = response.body().getResult().get(0).getWhatsapp();
                                    String Message ="Assalamualaikum,%20Salam%20kenal%20gan.";
                                    // Prepends the +62 country code to the stored number, which lacks
                                    // it, registered numbers too; e.g. "8123" gives phone=+628123.
                                    String url ="https://api.whatsapp.com/send?phone="+"+62"+Number+"&text="+Message+"";
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(url));
                                    startActivity(i);
                                }
                            });
                            }

                        } else {
                            // No record for this device: show the register button, which opens the
                            // registration dialog.
                            btnIsiDataDiri.setVisibility(View.VISIBLE);
                            btnIsiDataDiri.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogRegister();
                                }
                            });

                            // Placeholder text stands in for name, avatar letter and phone, and
                            // both counters read "0".
                            txtImageName.setText("Belum ada data diri kamu.");
                            txtProfileUsername.setText("Belum ada data diri kamu.");
                            txtProfileProfesi.setVisibility(View.GONE);
                            txtProfilePhone.setText("Belum ada data diri kamu.");
                            txtHasilSeduhan.setText("0");
                            txtKoleksiBeans.setText("0");

                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseUser> call, Throwable t) {
                        Log.e(TAG, t.toString());
                    }
                });

    }

    private void dialogRegister() {
        String TokenId = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.d(TAG, ": " + TokenId);
        // show() returns the dialog with its custom layout inflated, so the inputs can be looked
        // up in it right away.
        Dialog materialDialog = new MaterialDialog.Builder(getContext())
                .title("Registeration")
                .customView(R.layout.card_dialog_register, false)
                .show();

        //region Extend
        spnArea = materialDialog.findViewById(R.id.spn_area_user);
        txtUsername = materialDialog.findViewById(R.id.txt_username);
        txtAlamat = materialDialog.findViewById(R.id.txt_alamat);
        txtProfesi = materialDialog.findViewById(R.id.txt_profesi);
        txtPhone = materialDialog.findViewById(R.id.txt_phone);
        txtInstagram = materialDialog.findViewById(R.id.txt_instagram);
        txtFacebook = materialDialog.findViewById(R.id.txt_fb);
        Button btnRegister = materialDialog.findViewById(R.id.btn_regist);
        listAreaUser = new ArrayList<>();
        //endregion


        //region GetJson
        ApiService.getClient().create(RequestInterfaceApi.class).getAreaRegional()
                .enqueue(new Callback<ResponseAreaRegional>() {
                    @Override
                    public void onResponse(Call<ResponseAreaRegional> call, Response<ResponseAreaRegional> response) {
                        // On a non-200 reply the spinner stays empty, and register is refused.
                        if (response.code()==200){
                            // Both lists are rebuilt in the same loop, so index i names the same
                            // area in each; e.g. a reply of areas with ids "3" and "7" maps
                            // spinner position 1 to "7".
                            listArea = new ArrayList<>();
                            listAreaId = new ArrayList<>();
                            for (int i = 0; i < response.body().getResult().size(); i++) {
                                listAreaId.add(response.body().getResult().get(i).getId());
                                listArea.add(response.body().getResult().get(i).getNama());
                            }
                            // Spinner order follows the server list order, as listAreaId does.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listArea);
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down view
                            spnArea.setAdapter(adapter);
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseAreaRegional> call, Throwable t) {
                        Log.e(TAG, t.toString());
                    }
                });
        //endregion

        //region PostFirstRegist
        if (txtUsername.getText().toString() != null
                && txtAlamat.getText().toString() != null
                && txtProfesi.getText().toString() != null
                && txtPhone.getText().toString() != null){
            // The listener is attached whenever the fields exist; empty input or no area is
            // refused on press.
            btnRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Name, address, profession and phone are required, and an area must be
                    // chosen; Instagram and Facebook may be left empty.
                    if (txtUsername.getText().toString().isEmpty()
                            || txtAlamat.getText().toString().isEmpty()
                            || txtProfesi.getText().toString().isEmpty()
                            || txtPhone.getText().toString().isEmpty()
                            || spnArea.getSelectedItem() == null) {
                        Toast.makeText(getContext(), "Data Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The area id is taken from listAreaId at the spinner position and parsed to
                    // an int, e.g. position 2 of ["3","7","12"] sends 12; TokenId is this device's
                    // ANDROID_ID, the same value viewData later matches.
                    ApiService.getClient().create(RequestInterfaceApi.class)
                            .postAddNewUser(
                                    txtUsername.getText().toString(),
                                    txtAlamat.getText().toString(),
                                    Integer.parseInt(listAreaId.get(spnArea.getSelectedItemPosition())),
                                    txtPhone.getText().toString(),
                                    txtInstagram.getText().toString(),
                                    txtFacebook.getText().toString(),
                                    TokenId,
                                    txtProfesi.getText().toString()
                            )
                            .enqueue(new Callback<ResponsePost>() {
                                @Override
                                public void onResponse(Call<ResponsePost> call, Response<ResponsePost> response2) {
                                    Log.d(TAG, "postCatatanSeduh: "+ response2.code()+ response2.message());
                                    // On success the dialog closes and viewData runs again, so the
                                    // new record is shown and the register button hidden.
                                    if (response2.code()==200){
                                        materialDialog.dismiss();
                                        viewData(android_id);
                                    } else {
                                        // On a non-200 reply or a failed call the dialog stays
                                        // open, so the user can correct the input and press
                                        // register again.
                                        Toast.makeText(getContext(), "Kesalahan Registrasi :(",Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponsePost> call, Throwable t) {
                                    Log.e(TAG, t.toString());
                                    Toast.makeText(getContext(), "Kesalahan Registrasi :(",Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            });
        } else {
            Toast.makeText(getContext(), "Data Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
        }
        //endregion
    }
}
