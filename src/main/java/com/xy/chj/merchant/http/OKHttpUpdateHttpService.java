/*
 * Serves XUpdate's requests with an OkHttp client of its own. asyncGet turns the params into query
 * parameters and passes the body text to the callback, and download saves the whole response body
 * as path/fileName. Both calls are enqueued, so the XUpdate callbacks run on OkHttp's worker
 * threads, not the main thread.
 */
package com.xy.chj.merchant.http;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * XUpdate's network requests, made with OkHttp.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    /**
     * The 20-second connect and read timeouts apply to both the update check and the download.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    @Override
    public void asyncGet(String url, Map<String, Object> params, final Callback callBack) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Values go through String.valueOf, so a number 3 is sent as "3" and a null value as
            // the text "null".
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        client.newCall(new Request.Builder().url(builder.build()).get().build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any status outside 200 to 299 becomes an error; a 404 reaches onError as an
                // IOException with the message "HTTP 404".
                if (response.isSuccessful()) {
                    callBack.onSuccess(response.body().string());
                } else {
                    callBack.onError(new IOException("HTTP " + response.code()));
                }
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, final DownloadCallback callback) {
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    callback.onError(new IOException("HTTP " + response.code()));
                    return;
                }
                // The directory path has to exist already, since FileOutputStream does not create
                // it.
                File file = new File(path, fileName);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // bytes() reads the full body into memory before writing, so the file is
                    // complete when onSuccess receives it.
                    out.write(response.body().bytes());
                }
                callback.onSuccess(file);
            }
        });
    }
}
