/*
 * Holds one user record decoded by Gson. All fourteen fields are Strings bound to the JSON keys
 * named in their SerializedName annotations, and each getter and setter simply reads or replaces
 * one field. Unlike the roasting and business entries it is not Serializable, so passing it
 * between screens means copying its fields out.
 */
package id.brivato.algokopi.response.ResponseUser;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("whatsapp")
	private String whatsapp;

	@SerializedName("nama_kedai")
	private String namaKedai;

	@SerializedName("nama")
	private String nama;

	@SerializedName("image_url")
	private String imageUrl;

	/**
	 * Rates arrive as a String, so the reader must parse any numeric rating, and an absent key
	 * leaves it null.
	 */
	@SerializedName("rates")
	private String rates;

	@SerializedName("facebook")
	private String facebook;

	@SerializedName("koleksi_beans")
	private String koleksiBeans;

	@SerializedName("id")
	private String id;

	@SerializedName("instagram")
	private String instagram;

	@SerializedName("seduhan")
	private String seduhan;

	@SerializedName("alamat")
	private String alamat;

	/**
	 * token, status and kode_user are decoded like the other fields. Their getters come before
	 * their setters here, which does not affect Gson because it maps by field, not by method.
	 */
	@SerializedName("token")
	private String token;

	@SerializedName("status")
	private String status;

	@SerializedName("kode_user")
	private String kodeUser;

	public void setWhatsapp(String whatsapp){
		this.whatsapp = whatsapp;
	}

	public String getWhatsapp(){
		return whatsapp;
	}

	public void setNamaKedai(String namaKedai){
		this.namaKedai = namaKedai;
	}

	public String getNamaKedai(){
		return namaKedai;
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

	public void setRates(String rates){
		this.rates = rates;
	}

	public String getRates(){
		return rates;
	}

	public void setFacebook(String facebook){
		this.facebook = facebook;
	}

	public String getFacebook(){
		return facebook;
	}

	public void setKoleksiBeans(String koleksiBeans){
		this.koleksiBeans = koleksiBeans;
	}

	public String getKoleksiBeans(){
		return koleksiBeans;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setInstagram(String instagram){
		this.instagram = instagram;
	}

	public String getInstagram(){
		return instagram;
	}

	public void setSeduhan(String seduhan){
		this.seduhan = seduhan;
	}

	public String getSeduhan(){
		return seduhan;
	}

	public void setAlamat(String alamat){
		this.alamat = alamat;
	}

	public String getAlamat(){
		return alamat;
	}

	public void setToken(String token){
		this.token = token;
	}

	public String getToken(){
		return token;
	}

	public String getStatus(){
		return status;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getKodeUser(){
		return kodeUser;
	}

	public void setKodeUser(String kodeUser){
		this.kodeUser = kodeUser;
	}
}
