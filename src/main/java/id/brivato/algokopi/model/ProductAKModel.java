/*
 * Stores nine strings fixed at construction and read back through getters. Values such as harga
 * and stock stay strings, so any arithmetic needs parsing first.
 */
package id.brivato.algokopi.model;

public class ProductAKModel {

    private String image;
    private String idKedai;
    private String judul;
    private String harga;
    private String id;
    private String deskripsi;
    private String stock;
    private String whatsapp;
    private String status;

    /**
     * All parameters are Strings, so a swapped pair compiles and goes unnoticed. The order matches
     * the field order of the Gson-parsed product ResultItem (image, idKedai, judul, harga, id,
     * deskripsi, stock, whatsapp, status), so copying from one follows its getters top to bottom.
     */
    public ProductAKModel(String image, String idKedai, String judul, String harga, String id, String deskripsi, String stock, String whatsapp, String status) {
        this.image = image;
        this.idKedai = idKedai;
        this.judul = judul;
        this.harga = harga;
        this.id = id;
        this.deskripsi = deskripsi;
        this.stock = stock;
        this.whatsapp = whatsapp;
        this.status = status;
    }

    public String getImage() {
        return image;
    }

    public String getIdKedai() {
        return idKedai;
    }

    public String getJudul() {
        return judul;
    }

    public String getHarga() {
        return harga;
    }

    public String getId() {
        return id;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getStock() {
        return stock;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getStatus() {
        return status;
    }
}
