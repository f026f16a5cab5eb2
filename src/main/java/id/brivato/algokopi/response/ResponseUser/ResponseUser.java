/*
 * Reads the "result" array plus an "error" flag; when the JSON lacks "error", isError returns
 * false.
 */
package id.brivato.algokopi.response.ResponseUser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseUser {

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
