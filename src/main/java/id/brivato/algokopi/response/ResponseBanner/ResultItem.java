/*
 * Gson-mapped, Serializable record for one banner entry with id, image path, caption and publish
 * status, all kept as raw strings.
 */
package id.brivato.algokopi.response.ResponseBanner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultItem implements Serializable {

	/**
	 * status_publish stays a string, and this class does no filtering on it, so every entry is
	 * kept as received whatever its status.
	 */
	@SerializedName("status_publish")
	private String statusPublish;

	@SerializedName("id")
	private String id;

	@SerializedName("image_path")
	private String imagePath;

	@SerializedName("caption")
	private String caption;

	public void setImagePath(String imagePath){
		this.imagePath = imagePath;
	}

	public String getImagePath(){
		return imagePath;
	}

	public void setCaption(String caption){
		this.caption = caption;
	}

	public String getCaption(){
		return caption;
	}

	public void setStatusPublish(String statusPublish){
		this.statusPublish = statusPublish;
	}

	public String getStatusPublish(){
		return statusPublish;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}
}
