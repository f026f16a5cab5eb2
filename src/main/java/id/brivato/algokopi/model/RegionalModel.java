/*
 * Holds one entry as a count, a name and an id, all Strings set through the constructor in that
 * order. The count comes first here, unlike ListAlatSeduhModel, where the id leads.
 */
package id.brivato.algokopi.model;

public class RegionalModel {
    private String countKedai;
    private String nama;
    private String id;

    public RegionalModel(String countKedai, String nama, String id) {
        this.countKedai = countKedai;
        this.nama = nama;
        this.id = id;
    }

    public void setCountKedai(String countKedai) {
        this.countKedai = countKedai;
    }

    public String getCountKedai() {
        return countKedai;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNama() {
        return nama;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
