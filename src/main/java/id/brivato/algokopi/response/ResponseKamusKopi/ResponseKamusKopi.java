/*
 * Gson reads the "result" array into a list of the four-field ResultItem in this package.
 */
package id.brivato.algokopi.response.ResponseKamusKopi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseKamusKopi {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
