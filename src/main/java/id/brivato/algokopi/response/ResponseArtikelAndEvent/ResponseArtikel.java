/*
 * Wraps the JSON "result" array as a list; an empty array gives an empty list, a missing key gives
 * null.
 */
package id.brivato.algokopi.response.ResponseArtikelAndEvent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseArtikel {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
