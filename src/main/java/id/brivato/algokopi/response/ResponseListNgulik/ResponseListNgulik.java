/*
 * Gson turns the "result" array into a list; an empty JSON array yields an empty list.
 */
package id.brivato.algokopi.response.ResponseListNgulik;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseListNgulik {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
