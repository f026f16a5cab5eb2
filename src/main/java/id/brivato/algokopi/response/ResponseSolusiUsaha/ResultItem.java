/*
 * Holds one business-solution entry decoded by Gson, mapping snake_case keys such as nama_usaha
 * and status_publish onto camelCase fields. Being Serializable, an instance can travel between
 * screens inside an Intent extra or Bundle.
 */
package id.brivato.algokopi.response.ResponseSolusiUsaha;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultItem implements Serializable {

	@SerializedName("franchise")
	private String franchise;

	@SerializedName("image_url")
	private String imageUrl;

	@SerializedName("nama_usaha")
	private String namaUsaha;

	/**
	 * The publish status is kept as the raw String from the JSON, not as a boolean, so any check
	 * against it must compare text.
	 */
	@SerializedName("status_publish")
	private String statusPublish;

	@SerializedName("id")
	private String id;

	@SerializedName("deskripsi")
	private String deskripsi;

	/**
	 * Any key absent from the JSON leaves its field null, so readers of getWhatsapp or getImageUrl
	 * must handle null.
	 */
	@SerializedName("whatsapp")
	private String whatsapp;

	public void setFranchise(String franchise){
		this.franchise = franchise;
	}

	public String getFranchise(){
		return franchise;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public void setNamaUsaha(String namaUsaha){
		this.namaUsaha = namaUsaha;
	}

	public String getNamaUsaha(){
		return namaUsaha;
	}

	public void setStatusPublish(String statusPublish){
		this.statusPublish = statusPublish;
	}

	public String getStatusPublish(){
		return statusPublish;
	}

	public void setId(String id){
		this.id = id;
	}


	public String getId(){
		return id;
	}

	public void setDeskripsi(String deskripsi){
		this.deskripsi = deskripsi;
	}

	public String getDeskripsi(){
		return deskripsi;
	}

	public String getWhatsapp(){
		return whatsapp;
	}

	public void setWhatsapp(String whatsapp){
		this.whatsapp = whatsapp;
	}
}
