/*
 * Only the "result" key is read; Gson ignores any other keys in the response.
 */
package id.brivato.algokopi.response.ResponseSolusiUsaha;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSolusiUsaha {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
