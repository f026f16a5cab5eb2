/*
 * Gson fills this list from "result"; a response without that key leaves getResult returning null.
 */
package id.brivato.algokopi.response.ResponseNgulikKopi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseNgulikKopi {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
