/*
 * Gson-mapped record for one list entry with eleven String fields, keyed by names such as
 * whatsapp, ig, facebook, tokopedia, maps, regional and status. Each field is set only from its
 * matching JSON key or its setter, with no checks, and an absent key leaves it null.
 */
package id.brivato.algokopi.response.ResponseListKedai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Being Serializable lets a whole entry be written with Java serialization, and because every
 * field is a String, no extra handling is needed for that.
 */
public class ResultItem implements Serializable {

	/**
	 * whatsapp, facebook, ig and tokopedia are stored exactly as sent, and nothing here checks
	 * whether a value is a number, a handle or a link, so null or malformed text reaches any
	 * consumer unchanged.
	 */
	@SerializedName("whatsapp")
	private String whatsapp;

	@SerializedName("image_logo")
	private String imageLogo;

	@SerializedName("nama")
	private String nama;

	@SerializedName("maps")
	private String maps;

	@SerializedName("regional")
	private String regional;

	@SerializedName("facebook")
	private String facebook;

	@SerializedName("status")
	private String status;

	@SerializedName("id")
	private String id;

	@SerializedName("tokopedia")
	private String tokopedia;

	@SerializedName("ig")
	private String ig;

	@SerializedName("alamat")
	private String alamat;

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getImageLogo()
	{
		return imageLogo;
	}

	public void setImageLogo(String imageLogo)
	{
		this.imageLogo = imageLogo;
	}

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

	public void setMaps(String maps){
		this.maps = maps;
	}

	public String getMaps(){
		return maps;
	}

	public void setRegional(String regional){
		this.regional = regional;
	}

	public String getRegional(){
		return regional;
	}

	public void setFacebook(String facebook){
		this.facebook = facebook;
	}

	public String getFacebook(){
		return facebook;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setTokopedia(String tokopedia){
		this.tokopedia = tokopedia;
	}

	public String getTokopedia(){
		return tokopedia;
	}

	public void setIg(String ig){
		this.ig = ig;
	}

	public String getIg(){
		return ig;
	}

	public void setAlamat(String alamat){
		this.alamat = alamat;
	}

	public String getAlamat(){
		return alamat;
	}
}
