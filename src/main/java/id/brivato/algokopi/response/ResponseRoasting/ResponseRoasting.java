/*
 * Gson stores the "result" array here as a list, one element per JSON entry.
 */
package id.brivato.algokopi.response.ResponseRoasting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseRoasting {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
