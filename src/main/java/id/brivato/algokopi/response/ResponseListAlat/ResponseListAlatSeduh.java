/*
 * Holds the "result" array as Gson parses it; null if the response omits that key.
 */
package id.brivato.algokopi.response.ResponseListAlat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseListAlatSeduh {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
