/*
 * Holds one regional result decoded by Gson. All three fields are Strings, including count_kedai,
 * so callers must parse that count themselves before doing arithmetic on it.
 */
package id.brivato.algokopi.response.ResponseRegional;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("nama")
	private String nama;

	@SerializedName("id")
	private String id;

	@SerializedName("count_kedai")
	private String countKedai;

	public void setCountKedai(String countKedai){
		this.countKedai = countKedai;
	}

	public String getCountKedai(){
		return countKedai;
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
}
