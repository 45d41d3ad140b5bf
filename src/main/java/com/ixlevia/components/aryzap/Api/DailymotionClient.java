package com.ixlevia.components.aryzap.Api;

import retrofit2.Retrofit;

/**
 * Retrofit for the public Dailymotion API. The base URL comes from the system property
 * "aryzap.dailymotion.url" (the stub server sets it); the production address is the default.
 */
public class DailymotionClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = ApiClient.build(System.getProperty("aryzap.dailymotion.url", "https://api.dailymotion.com/"));
        }
        return retrofit;
    }
}
