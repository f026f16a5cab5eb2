/*
 * Holds one user profile as ten private String fields. They are set all at once by the constructor
 * and read or replaced through plain accessors that do no checking.
 */
package id.brivato.algokopi.model;

public class UserModel {

    private String id;
    private String nama;
    private String alamat;
    private String wa;
    /**
     * seduhan and rates are stored as text, so anything numeric in them must be parsed by the
     * reader.
     */
    private String seduhan;
    private String rates;
    /**
     * koleksi_beans and token_id keep snake_case names, the same keys postDataUser in
     * RequestInterfaceApi sends as form fields. That call also sends image_url, which this class
     * lacks, while namaKedai here has no field there.
     */
    private String koleksi_beans;
    private String token_id;
    private String instagram;
    private String namaKedai;

    /**
     * Arguments are stored by position, and all ten are Strings. An out-of-order call, for example
     * swapping wa and instagram, compiles and files values under the wrong fields.
     */
    public UserModel(String id, String nama, String alamat, String wa, String seduhan, String rates, String koleksi_beans, String token_id, String instagram, String namaKedai) {
        this.id = id;
        this.nama = nama;
        this.alamat = alamat;
        this.wa = wa;
        this.seduhan = seduhan;
        this.rates = rates;
        this.koleksi_beans = koleksi_beans;
        this.token_id = token_id;
        this.instagram = instagram;
        this.namaKedai = namaKedai;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getWa() {
        return wa;
    }

    public void setWa(String wa) {
        this.wa = wa;
    }

    public String getSeduhan() {
        return seduhan;
    }

    public void setSeduhan(String seduhan) {
        this.seduhan = seduhan;
    }

    public String getRates() {
        return rates;
    }

    public void setRates(String rates) {
        this.rates = rates;
    }

    public String getKoleksi_beans() {
        return koleksi_beans;
    }

    public void setKoleksi_beans(String koleksi_beans) {
        this.koleksi_beans = koleksi_beans;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getNamaKedai() {
        return namaKedai;
    }

    public void setNamaKedai(String namaKedai) {
        this.namaKedai = namaKedai;
    }
}
