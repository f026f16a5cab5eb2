/*
 * Gson reads the "result" array and the "error" flag; a missing "error" key leaves the primitive
 * boolean false.
 */
package id.brivato.algokopi.response.ResponseLikeorComment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCount {

	@SerializedName("result")
	private List<ResultItem> result;

	@SerializedName("error")
	private boolean error;

	public List<ResultItem> getResult(){
		return result;
	}

	public boolean isError(){
		return error;
	}
}
