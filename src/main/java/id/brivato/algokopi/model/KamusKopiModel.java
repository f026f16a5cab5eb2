/*
 * Stores four strings given to the constructor in the order id, title, description, image, and
 * returns them unchanged. Nothing validates them, so nulls pass straight through to the getters.
 */
package id.brivato.algokopi.model;

public class KamusKopiModel {

    private String id;
    private String title;
    private String description;
    private String image;

    public KamusKopiModel(String id, String title, String description, String image) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
