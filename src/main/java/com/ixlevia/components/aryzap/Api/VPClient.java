package com.ixlevia.components.aryzap.Api;

import retrofit2.Retrofit;

/**
 * Retrofit for the video platform API. The base URL comes from the system property
 * "aryzap.vp.url" (the stub server sets it); the production address is the default.
 */
public class VPClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = ApiClient.build(System.getProperty("aryzap.vp.url", "https://www.streamapp.example/rest/"));
        }
        return retrofit;
    }
}
