/*
 * Unlike the "result" wrappers, Gson reads this list from the JSON key "data".
 */
package id.brivato.algokopi.response.ResponseProfileAK;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseProfileAK {

	@SerializedName("data")
	private List<DataItemProfileAK> data;

	public List<DataItemProfileAK> getData(){
		return data;
	}
}
