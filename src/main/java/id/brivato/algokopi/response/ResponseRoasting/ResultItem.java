/*
 * Holds one roasting-service entry decoded by Gson from the keys named in each SerializedName
 * annotation, with plain getters and setters. It implements Serializable, so a whole instance can
 * be put in an Intent extra or Bundle and read back on another screen.
 */
package id.brivato.algokopi.response.ResponseRoasting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultItem implements Serializable {

	@SerializedName("whatsapp")
	private String whatsapp;

	@SerializedName("image")
	private String image;

	/**
	 * Machine capacity and, further down, the service price arrive as Strings, so any numeric use
	 * needs parsing and a null check first.
	 */
	@SerializedName("kapasitas_mesin")
	private String kapasitasMesin;

	@SerializedName("nama")
	private String nama;

	@SerializedName("id")
	private String id;

	@SerializedName("deskripsi")
	private String deskripsi;

	@SerializedName("alamat")
	private String alamat;

	@SerializedName("harga_jasa")
	private String hargaJasa;

	public void setWhatsapp(String whatsapp){
		this.whatsapp = whatsapp;
	}

	public String getWhatsapp(){
		return whatsapp;
	}

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setKapasitasMesin(String kapasitasMesin){
		this.kapasitasMesin = kapasitasMesin;
	}

	public String getKapasitasMesin(){
		return kapasitasMesin;
	}

	public void setNama(String nama){
		this.nama = nama;
	}

	public String getNama(){
		return nama;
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

	public void setAlamat(String alamat){
		this.alamat = alamat;
	}

	public String getAlamat(){
		return alamat;
	}

	public void setHargaJasa(String hargaJasa){
		this.hargaJasa = hargaJasa;
	}

	public String getHargaJasa(){
		return hargaJasa;
	}
}
