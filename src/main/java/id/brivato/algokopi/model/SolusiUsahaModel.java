/*
 * Holds one business listing as seven private String fields. They are filled by the constructor
 * and exposed only through getters and setters that store and return values unchanged.
 */
package id.brivato.algokopi.model;

public class SolusiUsahaModel {

    private String franchise;
    private String imageUrl;
    private String namaUsaha;
    /**
     * statusPublish is text rather than a boolean, so checking its state means comparing strings.
     */
    private String statusPublish;
    private String id;
    private String deskripsi;
    private String whatsapp;

    /**
     * Takes all seven fields by position. Every parameter is a String, so swapping two, such as id
     * and namaUsaha, still compiles and stores each under the wrong field.
     */
    public SolusiUsahaModel(String franchise, String imageUrl, String namaUsaha, String statusPublish, String id, String deskripsi, String whatsapp) {
        this.franchise = franchise;
        this.imageUrl = imageUrl;
        this.namaUsaha = namaUsaha;
        this.statusPublish = statusPublish;
        this.id = id;
        this.deskripsi = deskripsi;
        this.whatsapp = whatsapp;
    }

    public String getFranchise() {
        return franchise;
    }

    public void setFranchise(String franchise) {
        this.franchise = franchise;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getNamaUsaha() {
        return namaUsaha;
    }

    public void setNamaUsaha(String namaUsaha) {
        this.namaUsaha = namaUsaha;
    }

    public String getStatusPublish() {
        return statusPublish;
    }

    public void setStatusPublish(String statusPublish) {
        this.statusPublish = statusPublish;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }
}
