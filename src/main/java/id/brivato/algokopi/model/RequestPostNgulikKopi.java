/*
 * Carries one brewing-record submission as nineteen String fields. They are set all at once
 * through the constructor or one at a time through plain accessors. No field is checked, converted
 * or defaulted, so a null or empty value passed in is kept and handed back unchanged by its
 * getter.
 */
package id.brivato.algokopi.model;

public class RequestPostNgulikKopi {

    /**
     * These fields have no access modifier, so any class in id.brivato.algokopi.model can read or
     * overwrite them directly, bypassing the setters. Values such as temp, rasio and timer are
     * held as text, so any numeric parsing falls to the code that reads them.
     */
    String action, ngulikkopi, id, beans, pascaPanen, profileRoasting, metode
            , temp, rasio, grind_size, air, kopi, timer, fragrance, afterTaste, notes, tokenId, date, status;

    /**
     * Arguments are assigned by position, and every parameter is a String. Passing two of them in
     * swapped order therefore compiles and silently stores each value under the other field.
     * Callers must follow this exact sequence, from action through status.
     */
    public RequestPostNgulikKopi(String action, String ngulikkopi, String id, String beans, String pascaPanen, String profileRoasting, String metode
            , String temp, String rasio, String grind_size, String air, String kopi, String timer, String fragrance, String afterTaste, String notes
            , String tokenId, String date, String status) {

        this.action = action;
        this.ngulikkopi = ngulikkopi;
        this.id = id;
        this.beans = beans;
        this.pascaPanen = pascaPanen;
        this.profileRoasting = profileRoasting;
        this.metode = metode;
        this.temp = temp;
        this.rasio = rasio;
        this.grind_size = grind_size;
        this.air = air;
        this.kopi = kopi;
        this.timer = timer;
        this.fragrance = fragrance;
        this.afterTaste = afterTaste;
        this.notes = notes;
        this.tokenId = tokenId;
        this.date = date;
        this.status = status;
    }

    /**
     * Each setter below replaces its field with the given value as is, null included, and each
     * getter returns the stored reference.
     */
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getNgulikkopi() {
        return ngulikkopi;
    }

    public void setNgulikkopi(String ngulikkopi) {
        this.ngulikkopi = ngulikkopi;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBeans() {
        return beans;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    public String getPascaPanen() {
        return pascaPanen;
    }

    public void setPascaPanen(String pascaPanen) {
        this.pascaPanen = pascaPanen;
    }

    public String getProfileRoasting() {
        return profileRoasting;
    }

    public void setProfileRoasting(String profileRoasting) {
        this.profileRoasting = profileRoasting;
    }

    public String getMetode() {
        return metode;
    }

    public void setMetode(String metode) {
        this.metode = metode;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getRasio() {
        return rasio;
    }

    public void setRasio(String rasio) {
        this.rasio = rasio;
    }

    /**
     * Named after the grind_size field with its underscore kept, unlike the camelCase accessors
     * around it.
     */
    public String getGrind_size() {
        return grind_size;
    }

    public void setGrind_size(String grind_size) {
        this.grind_size = grind_size;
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

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
