/*
 * Gson-mapped record for one event entry that carries every key of the article-and-event item plus
 * status and token, each as a private String with plain getters and setters. Values are stored
 * exactly as parsed, and an absent key leaves its field null. No setter validates or normalizes
 * its input. This class does not implement Serializable.
 */
package id.brivato.algokopi.response.ResponseEventKopi;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	/**
	 * date and event_date are separate keys held as unparsed text, so parsing them and any
	 * ordering between them is left to the caller.
	 */
	@SerializedName("date")
	private String date;

	/**
	 * status is a free-form string, and this class neither assigns meaning to its values nor
	 * compares it with anything.
	 */
	@SerializedName("status")
	private String status;

	@SerializedName("contact_person")
	private String contactPerson;

	/**
	 * content, content_2 and content_3 are three independent body fields, and any of them may be
	 * null.
	 */
	@SerializedName("content")
	private String content;

	/**
	 * image_1 to image_5 and image_banner are six separate fields rather than a list, so the entry
	 * can carry at most six images in this shape.
	 */
	@SerializedName("image_1")
	private String image1;

	@SerializedName("image_2")
	private String image2;

	@SerializedName("image_3")
	private String image3;

	@SerializedName("image_banner")
	private String imageBanner;

	@SerializedName("referensi")
	private String referensi;

	@SerializedName("id")
	private String id;

	@SerializedName("image_5")
	private String image5;

	@SerializedName("image_4")
	private String image4;

	@SerializedName("kode_artikel")
	private String kodeArtikel;

	/**
	 * token is just another parsed field here, kept in memory as received and returned unchanged
	 * by getToken.
	 */
	@SerializedName("token")
	private String token;

	@SerializedName("title")
	private String title;

	@SerializedName("event_date")
	private String eventDate;

	@SerializedName("link_maps")
	private String linkMaps;

	@SerializedName("content_3")
	private String content3;

	@SerializedName("content_2")
	private String content2;

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setReferensi(String referensi){
		this.referensi = referensi;
	}

	public String getReferensi(){
		return referensi;
	}

	public void setImage5(String image5){
		this.image5 = image5;
	}

	public String getImage5(){
		return image5;
	}

	public void setImage4(String image4){
		this.image4 = image4;
	}

	public String getImage4(){
		return image4;
	}

	public void setContactPerson(String contactPerson){
		this.contactPerson = contactPerson;
	}

	public String getContactPerson(){
		return contactPerson;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setContent(String content){
		this.content = content;
	}

	public String getContent(){
		return content;
	}

	public void setToken(String token){
		this.token = token;
	}

	public String getToken(){
		return token;
	}

	public void setKodeArtikel(String kodeArtikel){
		this.kodeArtikel = kodeArtikel;
	}

	public String getKodeArtikel(){
		return kodeArtikel;
	}

	public void setContent2(String content2){
		this.content2 = content2;
	}

	public String getContent2(){
		return content2;
	}

	public void setContent3(String content3){
		this.content3 = content3;
	}

	public String getContent3(){
		return content3;
	}

	public void setImageBanner(String imageBanner){
		this.imageBanner = imageBanner;
	}

	public String getImageBanner(){
		return imageBanner;
	}

	public void setEventDate(String eventDate){
		this.eventDate = eventDate;
	}

	public String getEventDate(){
		return eventDate;
	}

	public void setLinkMaps(String linkMaps){
		this.linkMaps = linkMaps;
	}

	public String getLinkMaps(){
		return linkMaps;
	}

	public void setImage1(String image1){
		this.image1 = image1;
	}

	public String getImage1(){
		return image1;
	}

	public void setImage3(String image3){
		this.image3 = image3;
	}

	public String getImage3(){
		return image3;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setImage2(String image2){
		this.image2 = image2;
	}

	public String getImage2(){
		return image2;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}
}
