package id.brivato.algokopi.model;

import io.realm.CatatanSeduhRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted brew note. Realm replaces the realmGet$/realmSet$ bodies in its generated proxy
 * subclass, so the public getters and setters must go through those accessors rather than the
 * fields to reach the stored data on managed objects.
 */
public class CatatanSeduh extends RealmObject implements CatatanSeduhRealmProxyInterface {

    /**
     * Primary key: two notes with the same id cannot both be inserted into one Realm; an upsert
     * with an existing id overwrites the stored note. Being an int, an unset id is 0.
     */
    @PrimaryKey
    private int id;
    /**
     * Every attribute other than id is a nullable String, so numbers such as ratio, weights, time
     * and temperature are stored as text and any parsing is left to the callers.
     */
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
     * The s-prefixed fields hold the sensory scores; their getter names keep the lowercase s
     * (getsSweet), which matters for any code that maps properties by name.
     */
    private String sSweet;
    private String sFloral;
    private String sFruity;
    private String sChocolaty;
    private String sSour;
    private String sSpices;

    /**
     * Plain "new CatatanSeduh()" gives an unmanaged object whose values live only in these fields
     * until it is copied into a Realm.
     */
    public CatatanSeduh() {
        // Realm-generated proxies need their object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$id so a managed proxy returns the stored value instead of the unused
     * field.
     */
    public int getId() {
        return  realmGet$id();
    }

    /**
     * Changing the id of an object already managed by Realm is a primary key change.
     */
    public void setId(int i) {
        realmSet$id(i);
    }

    public String getTitle() {
        return  realmGet$title();
    }

    public void setTitle(String s) {
        realmSet$title(s);
    }

    public String getDate() {
        return  realmGet$date();
    }

    public void setDate(String s) {
        realmSet$date(s);
    }

    public String getMetode() {
        return  realmGet$metode();
    }

    public void setMetode(String s) {
        realmSet$metode(s);
    }

    public String getRatio() {
        return  realmGet$ratio();
    }

    public void setRatio(String s) {
        realmSet$ratio(s);
    }

    public String getKopi() {
        return  realmGet$kopi();
    }

    public void setKopi(String s) {
        realmSet$kopi(s);
    }

    public String getAir() {
        return  realmGet$air();
    }

    public void setAir(String s) {
        realmSet$air(s);
    }

    public String getTimer() {
        return  realmGet$timer();
    }

    public void setTimer(String s) {
        realmSet$timer(s);
    }

    public String getCatatan() {
        return  realmGet$catatan();
    }

    public void setCatatan(String s) {
        realmSet$catatan(s);
    }

    public String getTemperature() {
        return  realmGet$temperature();
    }

    public void setTemperature(String s) {
        realmSet$temperature(s);
    }

    public String getGrindsize() {
        return  realmGet$grindsize();
    }

    public void setGrindsize(String s) {
        realmSet$grindsize(s);
    }

    /**
     * Accessor names follow the field name sSweet literally, giving getsSweet/setsSweet rather
     * than getSSweet.
     */
    public String getsSweet() {
        return  realmGet$sSweet();
    }

    public void setsSweet(String s) {
        realmSet$sSweet(s);
    }

    public String getsFloral() {
        return  realmGet$sFloral();
    }

    public void setsFloral(String s) {
        realmSet$sFloral(s);
    }

    public String getsFruity() {
        return  realmGet$sFruity();
    }

    public void setsFruity(String s) {
        realmSet$sFruity(s);
    }

    public String getsChocolaty() {
        return  realmGet$sChocolaty();
    }

    public void setsChocolaty(String s) {
        realmSet$sChocolaty(s);
    }

    public String getsSour() {
        return  realmGet$sSour();
    }

    public void setsSour(String s) {
        realmSet$sSour(s);
    }

    public String getsSpices() {
        return  realmGet$sSpices();
    }

    public void setsSpices(String s) {
        realmSet$sSpices(s);
    }

    /**
     * Accessors below satisfy CatatanSeduhRealmProxyInterface; on an unmanaged instance they read
     * and write the plain fields, and Realm's proxy overrides them for managed instances.
     */
    @Override
    public String realmGet$air() {
        return air;
    }

    @Override
    public String realmGet$catatan() {
        return catatan;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$grindsize() {
        return grindsize;
    }

    /**
     * Returns 0 when no id was ever set, because int fields default to 0.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$kopi() {
        return kopi;
    }

    @Override
    public String realmGet$metode() {
        return metode;
    }

    @Override
    public String realmGet$ratio() {
        return ratio;
    }

    @Override
    public String realmGet$sChocolaty() {
        return sChocolaty;
    }

    @Override
    public String realmGet$sFloral() {
        return sFloral;
    }

    @Override
    public String realmGet$sFruity() {
        return sFruity;
    }

    @Override
    public String realmGet$sSour() {
        return sSour;
    }

    @Override
    public String realmGet$sSpices() {
        return sSpices;
    }

    @Override
    public String realmGet$sSweet() {
        return sSweet;
    }

    @Override
    public String realmGet$temperature() {
        return temperature;
    }

    @Override
    public String realmGet$timer() {
        return timer;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$air(String air) {
        this.air = air;
    }

    @Override
    public void realmSet$catatan(String catatan) {
        this.catatan = catatan;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$grindsize(String grindsize) {
        this.grindsize = grindsize;
    }

    /**
     * Writes only the local field here; the proxy subclass decides what happens on managed
     * objects.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$kopi(String kopi) {
        this.kopi = kopi;
    }

    @Override
    public void realmSet$metode(String metode) {
        this.metode = metode;
    }

    @Override
    public void realmSet$ratio(String ratio) {
        this.ratio = ratio;
    }

    @Override
    public void realmSet$sChocolaty(String sChocolaty) {
        this.sChocolaty = sChocolaty;
    }

    @Override
    public void realmSet$sFloral(String sFloral) {
        this.sFloral = sFloral;
    }

    @Override
    public void realmSet$sFruity(String sFruity) {
        this.sFruity = sFruity;
    }

    @Override
    public void realmSet$sSour(String sSour) {
        this.sSour = sSour;
    }

    @Override
    public void realmSet$sSpices(String sSpices) {
        this.sSpices = sSpices;
    }

    @Override
    public void realmSet$sSweet(String sSweet) {
        this.sSweet = sSweet;
    }

    @Override
    public void realmSet$temperature(String temperature) {
        this.temperature = temperature;
    }

    @Override
    public void realmSet$timer(String timer) {
        this.timer = timer;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
