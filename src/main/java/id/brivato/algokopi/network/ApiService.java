package id.brivato.algokopi.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for RequestInterfaceApi, whose paths are relative to the public
 * API base.
 */
public class ApiService {

    private static final String BASE_URL = "http://coffee-api.example/public/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
