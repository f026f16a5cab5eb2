/*
 * Holds one profile item decoded by Gson: each private field is filled from the JSON key named in
 * its SerializedName annotation rather than from the Java field name. The paired getters and
 * setters only read or replace that field, with no checks or conversion.
 */
package id.brivato.algokopi.response.ResponseProfileAK;

import com.google.gson.annotations.SerializedName;

public class DataItemProfileAK{

	@SerializedName("whatsapp")
	private String whatsapp;

	@SerializedName("nama")
	private String nama;

	/**
	 * The Java name differs from the JSON key image_url, so renaming the field is harmless but
	 * changing the annotation value stops it being filled.
	 */
	@SerializedName("image_url")
	private String imageUrl;

	@SerializedName("facebook")
	private String facebook;

	/**
	 * This is the only numeric field; when the key is absent it keeps the int default of 0, while
	 * every String field stays null.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("deskripsi")
	private String deskripsi;

	@SerializedName("instagram")
	private String instagram;

	@SerializedName("tokopedia")
	private String tokopedia;

	@SerializedName("alamat")
	private String alamat;

	public void setWhatsapp(String whatsapp){
		this.whatsapp = whatsapp;
	}

	public String getWhatsapp(){
		return whatsapp;
	}

	public void setNama(String nama){
		this.nama = nama;
	}

	public String getNama(){
		return nama;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public void setFacebook(String facebook){
		this.facebook = facebook;
	}

	public String getFacebook(){
		return facebook;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setDeskripsi(String deskripsi){
		this.deskripsi = deskripsi;
	}

	public String getDeskripsi(){
		return deskripsi;
	}

	public void setInstagram(String instagram){
		this.instagram = instagram;
	}

	public String getInstagram(){
		return instagram;
	}

	public void setTokopedia(String tokopedia){
		this.tokopedia = tokopedia;
	}

	public String getTokopedia(){
		return tokopedia;
	}

	public void setAlamat(String alamat){
		this.alamat = alamat;
	}

	public String getAlamat(){
		return alamat;
	}
}
