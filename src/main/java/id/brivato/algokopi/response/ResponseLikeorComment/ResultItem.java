/*
 * Holds the count as a String, so any arithmetic on it needs parsing first.
 */
package id.brivato.algokopi.response.ResponseLikeorComment;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("count")
	private String count;

	public String getCount(){
		return count;
	}
}
