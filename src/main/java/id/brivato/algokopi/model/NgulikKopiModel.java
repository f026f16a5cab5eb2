/*
 * Holds one entry as sixteen String values. They are set together through the constructor and can
 * be read or replaced one by one through the getters and setters. It is a plain object with no
 * storage or checks, so every value, including numeric-looking ones such as ratio and suhu, stays
 * as text exactly as given, nulls included. ListNgulikKopiModel carries these same sixteen values
 * plus status and fifteen more attributes, so converting between the two means copying by accessor
 * name.
 */
package id.brivato.algokopi.model;

public class NgulikKopiModel {

    private String date;
    private String pascaPanen;
    private String afterTaste;
    private String notes;
    private String grindSize;
    private String air;
    private String kopi;
    private String metode;
    private String timer;
    private String fragrance;
    private String nama;
    private String profileRoasting;
    private String beans;
    private String suhu;
    /**
     * id is a String, so entries are told apart with equals, and an id of "07" does not match one
     * of "7".
     */
    private String id;
    private String ratio;

    /**
     * The argument order is date, pascaPanen, afterTaste, notes, grindSize, air, kopi, metode,
     * timer, fragrance, nama, profileRoasting, beans, suhu, id, ratio. All sixteen are Strings, so
     * a misplaced argument compiles and lands in the wrong field. This order differs from the
     * ListNgulikKopiModel constructor in where suhu falls and in which of nama and profileRoasting
     * comes first.
     */
    public NgulikKopiModel(String date, String pascaPanen, String afterTaste, String notes, String grindSize, String air, String kopi, String metode, String timer, String fragrance, String nama, String profileRoasting, String beans, String suhu, String id, String ratio) {
        this.date = date;
        this.pascaPanen = pascaPanen;
        this.afterTaste = afterTaste;
        this.notes = notes;
        this.grindSize = grindSize;
        this.air = air;
        this.kopi = kopi;
        this.metode = metode;
        this.timer = timer;
        this.fragrance = fragrance;
        this.nama = nama;
        this.profileRoasting = profileRoasting;
        this.beans = beans;
        this.suhu = suhu;
        this.id = id;
        this.ratio = ratio;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPascaPanen() {
        return pascaPanen;
    }

    public void setPascaPanen(String pascaPanen) {
        this.pascaPanen = pascaPanen;
    }

    public String getAfterTaste() {
        return afterTaste;
    }

    public void setAfterTaste(String afterTaste) {
        this.afterTaste = afterTaste;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getGrindSize() {
        return grindSize;
    }

    public void setGrindSize(String grindSize) {
        this.grindSize = grindSize;
    }

    public String getAir() {
        return air;
    }

    public void setAir(String air) {
        this.air = air;
    }

    public String getKopi() {
        return kopi;
    }

    public void setKopi(String kopi) {
        this.kopi = kopi;
    }

    public String getMetode() {
        return metode;
    }

    public void setMetode(String metode) {
        this.metode = metode;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getFragrance() {
        return fragrance;
    }

    public void setFragrance(String fragrance) {
        this.fragrance = fragrance;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getProfileRoasting() {
        return profileRoasting;
    }

    public void setProfileRoasting(String profileRoasting) {
        this.profileRoasting = profileRoasting;
    }

    public String getBeans() {
        return beans;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    public String getSuhu() {
        return suhu;
    }

    public void setSuhu(String suhu) {
        this.suhu = suhu;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
