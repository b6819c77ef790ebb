/*
 * Caches one ApiService and hands it to every caller, rebuilding it only when Constant.getBaseUrl
 * returns a different string from the one it was built for.
 */
package com.xy.chj.merchant.http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {

    private static ApiService apiService;
    private static String baseUrl;

    /**
     * The service for the current base URL; callbacks run on the main thread.
     */
    public static synchronized ApiService createHttpApiInstance() {
        String url = Constant.getBaseUrl();
        // The URL is read on every call, so setting merchant.api.url later makes the next call
        // build a new service, while an unchanged URL returns the cached one.
        if (apiService == null || !url.equals(baseUrl)) {
            final Handler handler = new Handler(Looper.getMainLooper());
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .callbackExecutor(handler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Stored after building, so a build that throws leaves the old service and URL in
            // place.
            baseUrl = url;
        }
        return apiService;
    }
}
