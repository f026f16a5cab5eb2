/*
 * Carries seventeen string values of one entry, set once through the constructor and read back
 * through one getter each. There are no setters, so changing a value means building a new object,
 * and a null argument is stored and returned as is.
 */
package id.brivato.algokopi.model;

public class ArtikelArtikelModel {

    private String date;
    private String referensi;
    private String image5;
    private String image4;
    private String contactPerson;
    private String title;
    private String content;
    private String kodeArtikel;
    private String content2;
    private String content3;
    private String imageBanner;
    private String eventDate;
    private String linkMaps;
    private String image1;
    private String image3;
    private String id;
    private String image2;

    /**
     * Every parameter is a String, so the compiler cannot catch two swapped arguments, and callers
     * must follow this exact order. The images are not in numeric order: image5 and image4 are
     * third and fourth, image1 is fourteenth, image3 fifteenth, id sixteenth and image2 last. For
     * example, passing the image1 value third makes getImage5 return it, while getImage1 returns
     * whatever was passed fourteenth.
     */
    public ArtikelArtikelModel(String date, String referensi, String image5, String image4, String contactPerson, String title, String content, String kodeArtikel, String content2, String content3, String imageBanner, String eventDate, String linkMaps, String image1, String image3, String id, String image2) {
        this.date = date;
        this.referensi = referensi;
        this.image5 = image5;
        this.image4 = image4;
        this.contactPerson = contactPerson;
        this.title = title;
        this.content = content;
        this.kodeArtikel = kodeArtikel;
        this.content2 = content2;
        this.content3 = content3;
        this.imageBanner = imageBanner;
        this.eventDate = eventDate;
        this.linkMaps = linkMaps;
        this.image1 = image1;
        this.image3 = image3;
        this.id = id;
        this.image2 = image2;
    }

    public String getDate() {
        return date;
    }

    public String getReferensi() {
        return referensi;
    }

    public String getImage5() {
        return image5;
    }

    public String getImage4() {
        return image4;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getKodeArtikel() {
        return kodeArtikel;
    }

    public String getContent2() {
        return content2;
    }

    public String getContent3() {
        return content3;
    }

    public String getImageBanner() {
        return imageBanner;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getLinkMaps() {
        return linkMaps;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage3() {
        return image3;
    }

    public String getId() {
        return id;
    }

    public String getImage2() {
        return image2;
    }
}
