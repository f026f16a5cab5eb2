/*
 * Handles a refreshed Firebase instance-ID token. It reads the current token and writes it to the
 * private SharedPreferences file "MyTokenFirebase" under "key_name". It then saves the same token
 * through RealmTokenHelper under the label "test" and closes that helper.
 */
package id.brivato.algokopi.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import id.brivato.algokopi.controller.RealmTokenHelper;
import id.brivato.algokopi.model.TokenFirebase;

import io.realm.Realm;

import java.util.ArrayList;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    private ArrayList<TokenFirebase> data;
    private RealmTokenHelper tokenFirebasehelper;
    String refreshedToken;

    @Override
    public void onTokenRefresh() {
        // Realm is initialised with this service as context before RealmTokenHelper is built
        // further down.
        Realm.init(this);
        // dapatkan token setiap kali onTokenRefresh()
         refreshedToken = FirebaseInstanceId.getInstance().getToken();
         storeToken(refreshedToken);
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        tokenFirebasehelper = new RealmTokenHelper(this);

        tokenFirebasehelper.addTokenFirebase("test",refreshedToken);
        // The helper is closed straight after its single write, so each refresh opens and releases
        // its own helper.
        tokenFirebasehelper.close();
    }

    public void  storeToken(String token){

        //save token
        Log.d(TAG, "Refreshed storeToken: " + token);
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyTokenFirebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("key_name", token); // Storing string
        // commit() writes synchronously on the calling thread and returns a success flag, unlike
        // apply().
        editor.commit(); // commit changes
    }

}
