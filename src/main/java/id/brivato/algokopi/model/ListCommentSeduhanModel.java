/*
 * Stores one record's five strings from the constructor, in the order date, idNgulik, comment, id,
 * idUser. The Gson-parsed comment ResultItem has the same five fields, so copying one into the
 * other maps field to field by name.
 */
package id.brivato.algokopi.model;

public class ListCommentSeduhanModel {

    private String date;
    private String idNgulik;
    private String comment;
    private String id;
    private String idUser;

    public ListCommentSeduhanModel(String date, String idNgulik, String comment, String id, String idUser) {
        this.date = date;
        this.idNgulik = idNgulik;
        this.comment = comment;
        this.id = id;
        this.idUser = idUser;
    }

    public String getDate() {
        return date;
    }

    public String getIdNgulik() {
        return idNgulik;
    }

    public String getComment() {
        return comment;
    }

    public String getId() {
        return id;
    }

    public String getIdUser() {
        return idUser;
    }
}
