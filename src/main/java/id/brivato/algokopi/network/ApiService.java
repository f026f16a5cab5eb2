package id.brivato.algokopi.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for RequestInterfaceApi, whose paths are relative to the public
 * API base.
 */
public class ApiService {

    private static final String BASE_URL = "http://coffee-api.example/public/";

    private static Retrofit retrofit;

    /** One instance for every request, so they share its connection pool and threads. */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
