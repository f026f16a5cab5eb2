/*
 * Gson-mapped, Serializable record for one entry with datetime, nama and id, each kept as raw text
 * with plain getters and setters.
 */
package id.brivato.algokopi.response.ResponseArea;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultItem implements Serializable {

	/**
	 * datetime stays an unparsed string, so any date handling is up to the caller.
	 */
	@SerializedName("datetime")
	private String datetime;

	@SerializedName("nama")
	private String nama;

	@SerializedName("id")
	private String id;

	public void setDatetime(String datetime){
		this.datetime = datetime;
	}

	public String getDatetime(){
		return datetime;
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
