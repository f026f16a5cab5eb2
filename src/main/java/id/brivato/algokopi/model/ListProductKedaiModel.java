/*
 * Holds four strings with no constructor or setters, so only reflection, such as a Gson parse, can
 * fill them.
 */
package id.brivato.algokopi.model;

public class ListProductKedaiModel {

    private String judul;
    private String harga;
    private String image;
    private String whatsapp;

    public String getJudul() {
        return judul;
    }

    public String getHarga() {
        return harga;
    }

    public String getImage() {
        return image;
    }

    public String getWhatsapp() {
        return whatsapp;
    }
}
