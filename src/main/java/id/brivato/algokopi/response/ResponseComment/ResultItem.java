/*
 * Gson fills five strings from the JSON object, mapping the snake_case keys id_ngulik and id_user
 * to camelCase fields. Each getter returns null for a key the JSON lacks.
 */
package id.brivato.algokopi.response.ResponseComment;

import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@SerializedName("date")
	private String date;

	@SerializedName("id_ngulik")
	private String idNgulik;

	@SerializedName("comment")
	private String comment;

	@SerializedName("id")
	private String id;

	@SerializedName("id_user")
	private String idUser;

	public String getDate(){
		return date;
	}

	public String getIdNgulik(){
		return idNgulik;
	}

	public String getComment(){
		return comment;
	}

	public String getId(){
		return id;
	}

	public String getIdUser(){
		return idUser;
	}
}
