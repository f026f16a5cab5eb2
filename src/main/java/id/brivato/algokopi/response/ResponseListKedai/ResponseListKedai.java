/*
 * The top-level "result" array becomes this list; Gson ignores every other key in the response.
 */
package id.brivato.algokopi.response.ResponseListKedai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseListKedai {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
