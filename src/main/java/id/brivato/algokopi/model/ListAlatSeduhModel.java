/*
 * Holds one list entry as an id, a name and a count, all Strings set through the constructor in
 * that order. Because the count is stored as text, it must be parsed before any arithmetic.
 */
package id.brivato.algokopi.model;

public class ListAlatSeduhModel {

    private String id;
    private String namaMetode;
    private String countMetode;

    public ListAlatSeduhModel(String id ,String namaMetode, String countMetode) {
        this.id = id;
        this.namaMetode = namaMetode;
        this.countMetode = countMetode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNamaMetode() {
        return namaMetode;
    }

    public void setNamaMetode(String namaMetode) {
        this.namaMetode = namaMetode;
    }

    public String getCountMetode() {
        return countMetode;
    }

    public void setCountMetode(String countMetode) {
        this.countMetode = countMetode;
    }
}
