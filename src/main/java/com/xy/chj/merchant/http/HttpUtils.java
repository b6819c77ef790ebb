package com.xy.chj.merchant.http;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpUtils {

    /**
     * A JSON body of the map, for calls whose values are too long for a form (Base64 images).
     */
    public static RequestBody createRequestBody(Map<String, String> map) {
        // A new Gson is made per call, and every value is a JSON string, e.g. {"id":"5"}.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }
}
