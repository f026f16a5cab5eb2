/*
 * Holds one entry as thirty-two String values. These are the sixteen values that NgulikKopiModel
 * also has, followed by status and fifteen more attributes running from sweet to linger_finish.
 * The constructor takes them in a different order from NgulikKopiModel, and the beans value is
 * kept in a field named roastedbeans. Each value is passed in once through the constructor and can
 * be replaced through its setter. Nothing is parsed, checked or computed, so numbers stay as text
 * and nulls are kept as they are.
 */
package id.brivato.algokopi.model;

public class ListNgulikKopiModel {

    private String date;
    private String pascaPanen;
    private String afterTaste;
    private String notes;
    private String grindSize;
    private String air;
    private String kopi;
    private String metode;
    /**
     * suhu sits between metode and timer here, while NgulikKopiModel keeps it near the end. Code
     * that copies between the two classes must therefore go by accessor name, not by position.
     */
    private String suhu;
    private String timer;
    private String fragrance;
    private String profileRoasting;
    private String nama;
    /**
     * The value stored in roastedbeans is read and written through getBeans and setBeans, which
     * matches the accessor names in NgulikKopiModel. There is no getRoastedbeans, so a search by
     * the field name will not turn up its accessors.
     */
    private String roastedbeans;
    private String id;
    private String ratio;
    /**
     * status is free text, and nothing in this class limits it to particular values.
     */
    private String status;
    /**
     * Each of the fifteen attributes from sweet to linger_finish is a String. A score must
     * therefore be parsed before it can be compared or summed, and whoever reads it has to handle
     * a null or empty value.
     */
    private String sweet;
    private String sour;
    private String floral;
    private String spicy;
    private String salty;
    private String berry_fruit;
    private String citrus_fruit;
    private String stone_fruit;
    private String chocolate;
    private String caramel;
    private String smooky;
    private String bitter;
    private String savory;
    private String clean;
    private String linger_finish;


    /**
     * Takes all thirty-two values by position, and every one is a String, so a swapped pair
     * compiles silently. The order is date, pascaPanen, afterTaste, notes, grindSize, air, kopi,
     * metode, suhu, timer, fragrance, profileRoasting, nama, roastedbeans, id, ratio, status, then
     * the fifteen attributes in field order. Here profileRoasting comes before nama, whereas the
     * NgulikKopiModel constructor takes nama first.
     */
    public ListNgulikKopiModel(String date, String pascaPanen, String afterTaste, String notes, String grindSize, String air, String kopi, String metode, String suhu, String timer, String fragrance, String profileRoasting, String nama,  String roastedbeans, String id, String ratio, String status, String sweet, String sour, String floral, String spicy, String salty, String berry_fruit, String citrus_fruit, String stone_fruit, String chocolate, String caramel, String smooky, String bitter, String savory, String clean, String linger_finish) {
        this.date = date;
        this.pascaPanen = pascaPanen;
        this.afterTaste = afterTaste;
        this.notes = notes;
        this.grindSize = grindSize;
        this.air = air;
        this.kopi = kopi;
        this.metode = metode;
        this.suhu = suhu;
        this.timer = timer;
        this.fragrance = fragrance;
        this.profileRoasting = profileRoasting;
        this.nama = nama;
        this.roastedbeans = roastedbeans;
        this.id = id;
        this.ratio = ratio;
        this.status = status;
        this.sweet = sweet;
        this.sour = sour;
        this.floral = floral;
        this.spicy = spicy;
        this.salty = salty;
        this.berry_fruit = berry_fruit;
        this.citrus_fruit = citrus_fruit;
        this.stone_fruit = stone_fruit;
        this.chocolate = chocolate;
        this.caramel = caramel;
        this.smooky = smooky;
        this.bitter = bitter;
        this.savory = savory;
        this.clean = clean;
        this.linger_finish = linger_finish;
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

    /**
     * Returns roastedbeans, and it is the only getter for that field.
     */
    public String getBeans() {
        return roastedbeans;
    }

    public void setBeans(String beans) {
        this.roastedbeans = beans;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSweet() {
        return sweet;
    }

    public void setSweet(String sweet) {
        this.sweet = sweet;
    }

    public String getSour() {
        return sour;
    }

    public void setSour(String sour) {
        this.sour = sour;
    }

    public String getFloral() {
        return floral;
    }

    public void setFloral(String floral) {
        this.floral = floral;
    }

    public String getSpicy() {
        return spicy;
    }

    public void setSpicy(String spicy) {
        this.spicy = spicy;
    }

    public String getSalty() {
        return salty;
    }

    public void setSalty(String salty) {
        this.salty = salty;
    }

    /**
     * The underscores in these field names carry into their accessors, as in getBerry_fruit,
     * setCitrus_fruit and getLinger_finish, so callers must use those exact names.
     */
    public String getBerry_fruit() {
        return berry_fruit;
    }

    public void setBerry_fruit(String berry_fruit) {
        this.berry_fruit = berry_fruit;
    }

    public String getCitrus_fruit() {
        return citrus_fruit;
    }

    public void setCitrus_fruit(String citrus_fruit) {
        this.citrus_fruit = citrus_fruit;
    }

    public String getStone_fruit() {
        return stone_fruit;
    }

    public void setStone_fruit(String stone_fruit) {
        this.stone_fruit = stone_fruit;
    }

    public String getChocolate() {
        return chocolate;
    }

    public void setChocolate(String chocolate) {
        this.chocolate = chocolate;
    }

    public String getCaramel() {
        return caramel;
    }

    public void setCaramel(String caramel) {
        this.caramel = caramel;
    }

    /**
     * The accessors follow the field spelling smooky, so callers must use getSmooky and setSmooky.
     */
    public String getSmooky() {
        return smooky;
    }

    public void setSmooky(String smooky) {
        this.smooky = smooky;
    }

    public String getBitter() {
        return bitter;
    }

    public void setBitter(String bitter) {
        this.bitter = bitter;
    }

    public String getSavory() {
        return savory;
    }

    public void setSavory(String savory) {
        this.savory = savory;
    }

    public String getClean() {
        return clean;
    }

    public void setClean(String clean) {
        this.clean = clean;
    }

    public String getLinger_finish() {
        return linger_finish;
    }

    public void setLinger_finish(String linger_finish) {
        this.linger_finish = linger_finish;
    }
}
