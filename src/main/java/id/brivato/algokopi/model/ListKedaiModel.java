/*
 * Holds one entry as ten String values, all passed in once through the constructor and each
 * replaceable later through its setter. The object stores only what it is given: it does not check
 * any value or build anything from it, so empty or null values reach the reader unchanged.
 */
package id.brivato.algokopi.model;

public class ListKedaiModel {

    private String imageLogo;
    private String whatsapp;
    private String nama;
    private String maps;
    private String regional;
    private String facebook;
    /**
     * id is a String here rather than an int as in the brew models, so two ids must be compared
     * with equals, not ==.
     */
    private String id;
    private String tokopedia;
    private String ig;
    private String alamat;

    /**
     * The parameter order does not follow the field names: imageLogo comes first, and id sits
     * seventh, between facebook and tokopedia. Since every parameter is a String, a misordered
     * call still compiles and silently stores values in the wrong fields.
     */
    public ListKedaiModel(String imageLogo, String whatsapp, String nama, String maps, String regional, String facebook, String id, String tokopedia, String ig, String alamat) {
        this.imageLogo = imageLogo;
        this.whatsapp = whatsapp;
        this.nama = nama;
        this.maps = maps;
        this.regional = regional;
        this.facebook = facebook;
        this.id = id;
        this.tokopedia = tokopedia;
        this.ig = ig;
        this.alamat = alamat;
    }

    public String getImageLogo() {
        return imageLogo;
    }

    public void setImageLogo(String imageLogo) {
        this.imageLogo = imageLogo;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getMaps() {
        return maps;
    }

    public void setMaps(String maps) {
        this.maps = maps;
    }

    public String getRegional() {
        return regional;
    }

    public void setRegional(String regional) {
        this.regional = regional;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTokopedia() {
        return tokopedia;
    }

    public void setTokopedia(String tokopedia) {
        this.tokopedia = tokopedia;
    }

    public String getIg() {
        return ig;
    }

    public void setIg(String ig) {
        this.ig = ig;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }
}
