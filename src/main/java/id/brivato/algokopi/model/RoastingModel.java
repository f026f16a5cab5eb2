/*
 * Stores eight strings fixed at construction and returned unchanged by one getter each; no value
 * is checked or parsed, so hargaJasa and kapasitasMesin stay text.
 */
package id.brivato.algokopi.model;

public class RoastingModel {

    private String whatsapp;
    private String image;
    private String kapasitasMesin;
    private String nama;
    private String id;
    private String deskripsi;
    private String alamat;
    private String hargaJasa;

    /**
     * Every argument is a String, so the order whatsapp, image, kapasitasMesin, nama, id,
     * deskripsi, alamat, hargaJasa must be followed exactly; swapping nama and alamat, for
     * example, compiles and silently mislabels both.
     */
    public RoastingModel(String whatsapp, String image, String kapasitasMesin, String nama, String id, String deskripsi, String alamat, String hargaJasa) {
        this.whatsapp = whatsapp;
        this.image = image;
        this.kapasitasMesin = kapasitasMesin;
        this.nama = nama;
        this.id = id;
        this.deskripsi = deskripsi;
        this.alamat = alamat;
        this.hargaJasa = hargaJasa;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getImage() {
        return image;
    }

    public String getKapasitasMesin() {
        return kapasitasMesin;
    }

    public String getNama() {
        return nama;
    }

    public String getId() {
        return id;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getAlamat() {
        return alamat;
    }

    public String getHargaJasa() {
        return hargaJasa;
    }
}
