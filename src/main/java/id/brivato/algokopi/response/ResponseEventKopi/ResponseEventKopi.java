/*
 * Exposes the parsed "result" array; the getter returns the stored list itself, so changes to it
 * show in later calls.
 */
package id.brivato.algokopi.response.ResponseEventKopi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseEventKopi {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
