/*
 * Gson parses the "result" array into the nine-field ResultItem declared in this package.
 */
package id.brivato.algokopi.response.ResponseProductKedai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseProductKedai {

	@SerializedName("result")
	private List<ResultItem> result;

	public List<ResultItem> getResult(){
		return result;
	}
}
