/*
 * Holds five strings that Gson fills, each from the JSON key in its @SerializedName. There is no
 * id field, so an "id" key in the input is skipped, and any missing key leaves its getter
 * returning null.
 */
package id.brivato.algokopi.model;

import com.google.gson.annotations.SerializedName;

public class DetailKenaliAlatModel {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("sumber")
    private String sumber;

    @SerializedName("create_date")
    private String create_date;

    @SerializedName("url_image")
    private String url_image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSumber() {
        return sumber;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getUrl_image() {
        return url_image;
    }
}
