/*
 * Gson fills the four strings from keys of the same names. The fields match KamusKopiModel's
 * constructor parameters in order, so building one from an item is a direct copy.
 */
package id.brivato.algokopi.response.ResponseKamusKopi;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("id")
	private String id;

	@SerializedName("title")
	private String title;

	@SerializedName("description")
	private String description;

	@SerializedName("image")
	private String image;

	public String getId(){
		return id;
	}

	public String getTitle(){
		return title;
	}

	public String getDescription(){
		return description;
	}

	public String getImage(){
		return image;
	}
}
