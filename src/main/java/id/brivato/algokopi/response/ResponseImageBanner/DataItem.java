/*
 * Gson-mapped banner entry that holds an int id and an image URL string.
 */
package id.brivato.algokopi.response.ResponseImageBanner;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	/**
	 * The JSON key imageurl lands in a field named imageBanner, so getImageBanner returns that
	 * URL.
	 */
	@SerializedName("imageurl")
	private String imageBanner;

	@SerializedName("id")
	private int id;

	public String getImageBanner() {
		return imageBanner;
	}

	public void setImageBanner(String imageBanner) {
		this.imageBanner = imageBanner;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
