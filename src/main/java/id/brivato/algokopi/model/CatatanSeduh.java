/*
 * Holds one brew record as a Realm model: Realm stores each non-static field below as a column of
 * its table, and other code reads and writes them through these getters and setters. Apart from
 * id, every value is a String, so amounts, ratio, timer, temperature and the six s-prefixed values
 * are kept as free text and parsed, if at all, by whoever reads them. No field is checked or given
 * a default here, so any of them may be null.
 */
package id.brivato.algokopi.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted brew note.
 */
public class CatatanSeduh extends RealmObject {

    /**
     * Realm keeps id unique within this table, so copyToRealm with an id already present throws,
     * while copyToRealmOrUpdate overwrites the existing row. Nothing here assigns an id, so one
     * must be chosen before the object is stored.
     */
    @PrimaryKey
    private int id;
    private String title;
    private String date;
    private String metode;
    private String ratio;
    private String kopi;
    private String air;
    private String timer;

    private String temperature;
    private String grindsize;

    private String catatan;

    /**
     * The six s-prefixed fields are Strings like the rest, and their accessors keep the lowercase
     * s, as in getsSweet and setsSweet, so callers must use that spelling.
     */
    private String sSweet;
    private String sFloral;
    private String sFruity;
    private String sChocolaty;
    private String sSour;
    private String sSpices;

    public int getId() {
        return id;
    }

    /**
     * Realm does not allow the primary key of an object it already manages to be changed, so setId
     * only works on an unmanaged instance before it is copied in. The other setters, on a managed
     * instance, must run inside a write transaction.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMetode() {
        return metode;
    }

    public void setMetode(String metode) {
        this.metode = metode;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getKopi() {
        return kopi;
    }

    public void setKopi(String kopi) {
        this.kopi = kopi;
    }

    public String getAir() {
        return air;
    }

    public void setAir(String air) {
        this.air = air;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getGrindsize() {
        return grindsize;
    }

    public void setGrindsize(String grindsize) {
        this.grindsize = grindsize;
    }

    public String getsSweet() {
        return sSweet;
    }

    public void setsSweet(String sSweet) {
        this.sSweet = sSweet;
    }

    public String getsFloral() {
        return sFloral;
    }

    public void setsFloral(String sFloral) {
        this.sFloral = sFloral;
    }

    public String getsFruity() {
        return sFruity;
    }

    public void setsFruity(String sFruity) {
        this.sFruity = sFruity;
    }

    public String getsChocolaty() {
        return sChocolaty;
    }

    public void setsChocolaty(String sChocolaty) {
        this.sChocolaty = sChocolaty;
    }

    public String getsSour() {
        return sSour;
    }

    public void setsSour(String sSour) {
        this.sSour = sSour;
    }

    public String getsSpices() {
        return sSpices;
    }

    public void setsSpices(String sSpices) {
        this.sSpices = sSpices;
    }
}
