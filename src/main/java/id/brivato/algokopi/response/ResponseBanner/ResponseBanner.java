/*
 * Gson maps the top-level "result" array onto this list, one element per array entry.
 */
package id.brivato.algokopi.response.ResponseBanner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseBanner {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
