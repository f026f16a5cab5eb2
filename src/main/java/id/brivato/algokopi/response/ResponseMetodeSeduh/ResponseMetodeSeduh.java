/*
 * Keeps only the "result" array of the response, parsed by Gson into list elements.
 */
package id.brivato.algokopi.response.ResponseMetodeSeduh;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMetodeSeduh {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
