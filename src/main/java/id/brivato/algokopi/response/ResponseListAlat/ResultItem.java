/*
 * Gson-mapped row for one list entry with id, nama_metode and countMetode, all stored as strings
 * with plain getters and setters.
 */
package id.brivato.algokopi.response.ResponseListAlat;

import com.google.gson.annotations.SerializedName;

public class ResultItem{

	/**
	 * countMetode is typed String, so any numeric use needs parsing by the caller, and it stays
	 * null when the JSON omits the key.
	 */
	@SerializedName("countMetode")
	private String countMetode;

	@SerializedName("nama_metode")
	private String namaMetode;

	@SerializedName("id")
	private String id;

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setNamaMetode(String namaMetode){
		this.namaMetode = namaMetode;
	}

	public String getNamaMetode(){
		return namaMetode;
	}

	public String getCountMetode() {
		return countMetode;
	}

	public void setCountMetode(String countMetode) {
		this.countMetode = countMetode;
	}
}
