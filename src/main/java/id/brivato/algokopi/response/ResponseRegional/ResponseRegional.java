/*
 * The "result" array parses into this list; a missing key leaves it null rather than empty.
 */
package id.brivato.algokopi.response.ResponseRegional;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseRegional {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
