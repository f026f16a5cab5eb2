/*
 * Gson fills nine strings from the JSON object. Only id_kedai differs from its field name,
 * idKedai; the other keys match their fields exactly. Price and stock arrive as text. The field
 * order matches ProductAKModel's constructor, so one item converts by passing its getters in
 * sequence.
 */
package id.brivato.algokopi.response.ResponseProductKedai;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("image")
	private String image;

	@SerializedName("id_kedai")
	private String idKedai;

	@SerializedName("judul")
	private String judul;

	@SerializedName("harga")
	private String harga;

	@SerializedName("id")
	private String id;

	@SerializedName("deskripsi")
	private String deskripsi;

	@SerializedName("stock")
	private String stock;

	@SerializedName("whatsapp")
	private String whatsapp;

	@SerializedName("status")
	private String status;

	public String getImage(){
		return image;
	}

	public String getIdKedai(){
		return idKedai;
	}

	public String getJudul(){
		return judul;
	}

	public String getHarga(){
		return harga;
	}

	public String getId(){
		return id;
	}

	public String getDeskripsi(){
		return deskripsi;
	}

	public String getStock(){
		return stock;
	}

	public String getWhatsapp(){
		return whatsapp;
	}

	public String getStatus(){
		return status;
	}
}
