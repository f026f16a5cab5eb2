/*
 * Stores Firebase tokens in their own Realm file at schema version 1, as TokenFirebase records
 * holding an email and a token. It reads them back as TokenFirebaseModel objects. It follows the
 * same pattern as the note helper. One Realm instance is opened in the constructor, each write
 * runs in a transaction, and ids are whole seconds. Listing returns the newest first, and adds and
 * deletes end with a Toast. After close, the helper must not be used.
 */
package id.brivato.algokopi.controller;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import id.brivato.algokopi.model.TokenFirebase;
import id.brivato.algokopi.model.TokenFirebaseModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class RealmTokenHelper {


    private static final String TAG = "RealmTokenHelper";
    private Realm realm;
    private RealmResults<TokenFirebase> realmResult;
    public Context context;

    public RealmTokenHelper(Context context) {
        Realm.init(context);
        // This file is separate from the notes database, so its schema version is tracked
        // independently of that one.
        RealmConfiguration configuration = new RealmConfiguration.Builder().name("algoritmakopirealmtokenfirebase").schemaVersion(1).build();
        realm = Realm.getInstance(configuration);
        this.context = context;
    }

    public void addTokenFirebase(String email, String token) {
        Log.d("addArticle", "onClick: "+email+" + " +email);
        TokenFirebase tokenFirebase = new TokenFirebase();
        tokenFirebase.setEmail(email);
        tokenFirebase.setToken(token);

        // The id is seconds since the epoch cast to int, the same scheme as the notes: one past
        // the newest id when a token was already added within that second.
        Number lastId = realm.where(TokenFirebase.class).max("id");
        int currentNumber = (int)(System.currentTimeMillis() / 1000L);
        if (lastId != null && lastId.intValue() >= currentNumber) currentNumber = lastId.intValue() + 1;
        tokenFirebase.setId(currentNumber); //current time in seconds

        realm.beginTransaction();
        // copyToRealm stores a copy, so later changes to tokenFirebase are not saved.
        realm.copyToRealm(tokenFirebase);
        realm.commitTransaction();

        Log.d(TAG, "addTokenFirebase: "+token);

        showLog("Added ; "+token);
        showToast(token+" berhasil disimpan.");
    }

    public ArrayList<TokenFirebaseModel> findAllTokenFirebase() {
        ArrayList<TokenFirebaseModel> tokenFirebaseModels = new ArrayList<>();
        realmResult = realm.where(TokenFirebase.class).findAll();
        // Sorting descending by id lists the most recently added token first.
        realmResult = realmResult.sort("id", Sort.DESCENDING);
        // If there are no tokens, a toast is shown and an empty list is returned, not null.
        if (realmResult.size() > 0) {
            showLog("Size : "+realmResult.size());

            for (int i = 0; i < realmResult.size(); i++) {
                int id = realmResult.get(i).getId();
                String email = realmResult.get(i).getEmail();
                String token = realmResult.get(i).getToken();


                tokenFirebaseModels.add(new TokenFirebaseModel(id, email, token));

            }
        } else {
            showLog("Size : 0");
            showToast("Database Kosong!");

        }
        return tokenFirebaseModels;
    }

    /**
     * Unlike add and delete, this shows no toast. The id must match a stored token, because
     * findFirst gives null when nothing matches.
     */
    public void updateTokenFirebase(int id, String email,String token) {

        realm.beginTransaction();
        TokenFirebase tokenFirebase = realm.where(TokenFirebase.class).equalTo("id", id).findFirst();
        tokenFirebase.setEmail(email);
        tokenFirebase.setToken(token);
        realm.commitTransaction();

    }

    public void deleteTokenFirebase(int id) {
        final RealmResults<TokenFirebase> results = realm.where(TokenFirebase.class).equalTo("id", id).findAll();
        // The removal and the clear are committed together in one transaction.
        realm.beginTransaction();
        results.remove(0);
        results.clear();
        realm.commitTransaction();
        showToast("Hapus data berhasil.");
    }

    /** Releases this helper's Realm instance; the helper is not used after it. */
    public void close() {
        realm.close();
    }

    private void showLog(String message) {
        Log.d(TAG, message);
    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }


}
