/*
 * Holds one entry of id and nama_metode strings, read by Gson through the annotated keys;
 * implementing Serializable lets instances go through Java object serialization.
 */
package id.brivato.algokopi.response.ResponseMetodeSeduh;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultItem implements Serializable {

	@SerializedName("id")
	private String id;

	@SerializedName("nama_metode")
	private String namaMetode;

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

}
