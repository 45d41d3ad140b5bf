package com.ixlevia.components.aryzap.Api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the content and ads server. The base URL comes from the system property
 * "aryzap.api.url" (the stub server sets it); the production address is the default.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = build(System.getProperty("aryzap.api.url", "https://www.streamapp.example/api/"));
        }
        return retrofit;
    }

    /**
     * A Retrofit on the given base URL with the Gson converter; every client is built here.
     */
    static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
