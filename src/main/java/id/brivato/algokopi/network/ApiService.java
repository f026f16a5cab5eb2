package id.brivato.algokopi.network;

import id.brivato.algokopi.controller.ApiClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance for RequestInterfaceApi, whose paths are relative to the public
 * API base.
 */
public class ApiService {

    private static final String BASE_URL = "http://coffee-api.example/public/";

    private static Retrofit retrofit;

    /** ApiClient's instance under this base, so both share one HTTP client and its converter. */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            // Built once from ApiClient's instance. Only the base URL changes; the converter and
            // HTTP client are kept.
            retrofit = ApiClient.getClient().newBuilder().baseUrl(BASE_URL).build();
        }
        return retrofit;
    }
}
