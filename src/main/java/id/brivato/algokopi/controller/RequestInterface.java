/*
 * Declares the Retrofit HTTP calls for coffee articles, brewing method lists and method details.
 * The relative paths resolve against the Retrofit base URL.
 */
package id.brivato.algokopi.controller;

import id.brivato.algokopi.response.AboutCoffeeResponse;
import id.brivato.algokopi.response.DetailKenaliAlatResponse;
import id.brivato.algokopi.response.KenaliAlatResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface RequestInterface {

    @GET("v1/coffee")
    Call<AboutCoffeeResponse> getListAboutCoffee();

    @GET("v1/about_metode")
    Call<KenaliAlatResponse> getListKenaliAlat();

    /**
     * Retrofit URL-encodes the id argument and puts it in place of {id}.
     */
    @GET("v1/about_metode_detail/{id}")
    Call<DetailKenaliAlatResponse> getListKenaliAlatDetail(@Path("id") String id);

    /**
     * The whole request URL comes from the fileUrl argument. The body is returned raw, without
     * parsing.
     */
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
