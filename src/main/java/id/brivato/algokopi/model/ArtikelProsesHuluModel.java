/*
 * Holds six strings with no constructor or setters, so only reflection, such as a Gson parse
 * matching the field names, can fill them; otherwise every getter returns null.
 */
package id.brivato.algokopi.model;

public class ArtikelProsesHuluModel {

    private String id;
    private String title;
    private String content;
    private String date;
    private String imageBanner;
    private String referensi;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getImageBanner() {
        return imageBanner;
    }

    public String getReferensi() {
        return referensi;
    }
}
