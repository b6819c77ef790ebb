package com.xy.chj.merchant.http;

public class Constant {
    /**
     * Page size of the list calls; a shorter page is the last one.
     */
    public static final int ROW = 10;

    /**
     * The merchant back-end; the system property merchant.api.url points it elsewhere.
     */
    public static final String BASE_URL = "http://merchant.example/";

    public static String getBaseUrl() {
        return System.getProperty("merchant.api.url", BASE_URL);
    }
}
