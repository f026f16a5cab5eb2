/*
 * Gson parses the "result" array into the five-field comment ResultItem declared in this package.
 */
package id.brivato.algokopi.response.ResponseComment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseListComment {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
