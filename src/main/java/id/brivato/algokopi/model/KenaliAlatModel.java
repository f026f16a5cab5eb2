package id.brivato.algokopi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds id, title and description as Gson fills them from the matching JSON keys; any absent key
 * leaves its getter returning null.
 */
public class KenaliAlatModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
