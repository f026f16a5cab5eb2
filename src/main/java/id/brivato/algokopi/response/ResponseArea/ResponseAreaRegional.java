/*
 * Gson fills result from the JSON "result" array; it stays null when that key is absent.
 */
package id.brivato.algokopi.response.ResponseArea;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAreaRegional {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
