/*
 * Holds seven strings that Gson fills, each from the JSON key named in its @SerializedName. There
 * is no constructor or setter, so the getters return exactly what was parsed, or null for any key
 * the JSON lacks.
 */
package id.brivato.algokopi.model;

import com.google.gson.annotations.SerializedName;

public class AboutCoffeeModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("sumber")
    private String sumber;

    @SerializedName("detail_desc")
    private String detail_desc;

    @SerializedName("create_date")
    private String create_date;

    @SerializedName("url_image")
    private String url_image;

    public String getId() {
        return id;
    }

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

    public String getDetail_desc() {
        return detail_desc;
    }
}
