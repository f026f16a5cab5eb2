/*
 * Stores brew notes as CatatanSeduh objects in a named Realm file at schema version 3. It returns
 * them to callers as plain CatatanSeduhModel objects. The constructor initialises Realm and opens
 * one instance, and all database access goes through it. Every write runs inside a
 * beginTransaction/commitTransaction pair. Add, update and delete each end with a Toast on the
 * given context. Ids are whole-second ints chosen in addArticle, and findAllArticle lists them
 * newest first. After close, the helper must not be used.
 */
package id.brivato.algokopi.controller;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import id.brivato.algokopi.model.CatatanSeduh;
import id.brivato.algokopi.model.CatatanSeduhModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class RealmHelper {


    private static final String TAG = "RealmHelper";
    private Realm realm;
    /**
     * This holds the last query result from findAllArticle and is replaced on each call.
     */
    private RealmResults<CatatanSeduh> realmResult;
    public Context context;

    public RealmHelper(Context context) {
        // Realm.init has to run before getInstance. It is repeated for each helper that is
        // created.
        Realm.init(context);
        // If CatatanSeduh's fields change, opening this same file needs a higher schema version
        // and a migration, or Realm refuses to open it.
        RealmConfiguration configuration = new RealmConfiguration.Builder().name("algoritmakopi.realmtoken").schemaVersion(3).build();
        // A Realm instance can only be used on the thread that opened it, so this helper must stay
        // on its creating thread.
        realm = Realm.getInstance(configuration);
        this.context = context;
    }

    /**
     * The flavour notes are stored as the strings given, with no checks. The argument order is
     * title, date, metode, which differs from updateArticle's title, metode, date.
     */
    public void addArticle(String title, String date, String metode, String ratio,
                           String kopi, String air, String timer, String suhu,
                           String giling, String catatan, String sweet,String floral,
                           String fruity,String chocolaty,String sour,String spices) {
        Log.d("addArticle", "onClick: "+metode+" + " +date);
        // The object starts out unmanaged. copyToRealm stores a copy of it, so changing
        // catatanSeduh afterwards does not change the saved note.
        CatatanSeduh catatanSeduh = new CatatanSeduh();
        catatanSeduh.setTitle(title);
        catatanSeduh.setMetode(metode);
        catatanSeduh.setDate(date);
        catatanSeduh.setRatio(ratio);
        catatanSeduh.setKopi(kopi);
        catatanSeduh.setAir(air);
        catatanSeduh.setTimer(timer);
        catatanSeduh.setTemperature(suhu);
        catatanSeduh.setGrindsize(giling);
        catatanSeduh.setCatatan(catatan);

        catatanSeduh.setsChocolaty(chocolaty);
        catatanSeduh.setsFloral(floral);
        catatanSeduh.setsFruity(fruity);
        catatanSeduh.setsSour(sour);
        catatanSeduh.setsSpices(spices);
        catatanSeduh.setsSweet(sweet);

        // The id is the current time in whole seconds, for example 1,700,000,000,123 ms gives
        // 1,700,000,000, or one past the newest id when a note was already saved within that
        // second. The int cast is exceeded once seconds pass 2,147,483,647.
        Number lastId = realm.where(CatatanSeduh.class).max("id");
        int currentNumber = (int)(System.currentTimeMillis() / 1000L);
        if (lastId != null && lastId.intValue() >= currentNumber) currentNumber = lastId.intValue() + 1;
        catatanSeduh.setId(currentNumber); //current time in seconds
        Log.d(TAG, "addArticle: "+(System.currentTimeMillis() / 1000L));

        realm.beginTransaction();
        realm.copyToRealm(catatanSeduh);
        realm.commitTransaction();

        showLog("Added ; "+title);
        // A Toast needs a thread with a Looper, so this call normally comes from the main thread.
        showToast(title+" berhasil disimpan.");
    }

    public ArrayList<CatatanSeduhModel> findAllArticle() {
        ArrayList<CatatanSeduhModel> catatanSeduhModels = new ArrayList<>();
        realmResult = realm.where(CatatanSeduh.class).findAll();
        // Sorting descending by id puts the newest first. For example, ids 1,700,000,000 and
        // 1,700,000,005 come back as 1,700,000,005 then 1,700,000,000.
        realmResult = realmResult.sort("id", Sort.DESCENDING);
        // If there are no notes, the method shows "Database Kosong!" and returns an empty list,
        // not null.
        if (realmResult.size() > 0) {
            showLog("Size : "+realmResult.size());

            for (int i = 0; i < realmResult.size(); i++) {
                // Each field is copied into plain values, so the returned models do not refer to
                // live Realm objects.
                int id = realmResult.get(i).getId();
                String title = realmResult.get(i).getTitle();
                String metode = realmResult.get(i).getMetode();
                String date = realmResult.get(i).getDate();
                String ratio = realmResult.get(i).getRatio();
                String kopi = realmResult.get(i).getKopi();
                String air = realmResult.get(i).getAir();
                String timer = realmResult.get(i).getTimer();
                String suhu = realmResult.get(i).getTemperature();
                String giling = realmResult.get(i).getGrindsize();
                String catatan = realmResult.get(i).getCatatan();

                String sweet = realmResult.get(i).getsSweet();
                String floral = realmResult.get(i).getsFloral();
                String fruity = realmResult.get(i).getsFruity();
                String chocolaty = realmResult.get(i).getsChocolaty();
                String sour = realmResult.get(i).getsSour();
                String spices = realmResult.get(i).getsSpices();

                // The model constructor takes date before metode, so this argument order must
                // match it.
                catatanSeduhModels.add(new CatatanSeduhModel(
                        id,title,date, metode,
                        ratio,kopi,air,timer,suhu,giling, catatan,
                        sweet,floral,fruity,chocolaty,sour,spices));

                Log.d(TAG, "findAllArticle: "+metode+" + " +date);
            }
        } else {
            showLog("Size : 0");
            showToast("Database Kosong!");

        }
        return catatanSeduhModels;
    }

    /**
     * Only these eight fields are overwritten. Temperature, grind size and the flavour notes keep
     * their stored values.
     */
    public void updateArticle(int id, String title, String metode,String date, String ratio,
                              String kopi, String air, String timer, String catatan) {

        realm.beginTransaction();
        // The note is looked up inside the transaction so that the read and the writes use the
        // same version. The id must belong to a stored note, because findFirst gives null when
        // nothing matches.
        CatatanSeduh catatanSeduh = realm.where(CatatanSeduh.class).equalTo("id", id).findFirst();
        catatanSeduh.setTitle(title);
        catatanSeduh.setMetode(metode);
        catatanSeduh.setDate(date);
        catatanSeduh.setRatio(ratio);
        catatanSeduh.setKopi(kopi);
        catatanSeduh.setAir(air);
        catatanSeduh.setTimer(timer);
        catatanSeduh.setCatatan(catatan);
        realm.commitTransaction();

        showLog("Updated : "+title);
        showToast(title+" berhasil diupdate.");
    }

    public void deleteData(int id) {
        final RealmResults<CatatanSeduh> results = realm.where(CatatanSeduh.class).equalTo("id", id).findAll();
        // Both removal steps run inside one transaction and are committed together.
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
