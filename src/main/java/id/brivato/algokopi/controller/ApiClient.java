package id.brivato.algokopi.controller;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for RequestInterface, whose paths start with v1/.
 */
public class ApiClient {

    private static final String BASE_URL = "http://coffee-api.example/";

    private static Retrofit retrofit;

    /** One instance for every request, so they share its connection pool and threads. */
    public static synchronized Retrofit getClient() {
        // Built on the first call only; synchronized so two threads cannot each build one.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
