/*
 * Carries the same seventeen values as CatatanSeduh, but as a plain Java object with no tie to a
 * database, so it can be built, passed around and changed without a Realm transaction or thread
 * rule. All values are set together through the constructor, and each can be replaced later by its
 * setter. Nothing is checked, copied or derived, so nulls and empty strings pass through
 * unchanged.
 */
package id.brivato.algokopi.model;

public class CatatanSeduhModel {

    /**
     * id is an int, the same type as the primary key of CatatanSeduh, so it moves between the two
     * classes without parsing, unlike the String ids of the other models here.
     */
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
     * The s-prefixed values keep the naming of CatatanSeduh, and their accessors are likewise
     * spelled getsSweet, setsSweet and so on.
     */
    private String sSweet;
    private String sFloral;
    private String sFruity;
    private String sChocolaty;
    private String sSour;
    private String sSpices;

    /**
     * Takes every field by position. All arguments except id are Strings, so two swapped arguments
     * still compile and silently land in the wrong fields. The order puts temperature and
     * grindsize after timer, then catatan, then the six s-prefixed values from sSweet to sSpices.
     * For example, a call starting new CatatanSeduhModel(1, title, date, ...) stores 1 as id and
     * each later argument in the field of the same name.
     */
    public CatatanSeduhModel(int id, String title, String date, String metode, String ratio, String kopi, String air, String timer, String temperature, String grindsize, String catatan, String sSweet, String sFloral, String sFruity, String sChocolaty, String sSour, String sSpices) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.metode = metode;
        this.ratio = ratio;
        this.kopi = kopi;
        this.air = air;
        this.timer = timer;
        this.temperature = temperature;
        this.grindsize = grindsize;
        this.catatan = catatan;
        this.sSweet = sSweet;
        this.sFloral = sFloral;
        this.sFruity = sFruity;
        this.sChocolaty = sChocolaty;
        this.sSour = sSour;
        this.sSpices = sSpices;
    }

    public int getId() {
        return id;
    }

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

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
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
