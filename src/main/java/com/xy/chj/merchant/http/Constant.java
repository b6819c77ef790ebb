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

    /**
     * Retrofit's baseUrl rejects a value that does not end in "/".
     */
    public static String getBaseUrl() {
        return System.getProperty("merchant.api.url", BASE_URL);
    }

    /**
     * The url with its host swapped for the merchant.api.url one when that property is set, so
     * that the other back-end pages follow the same setting.
     */
    public static String onApiHost(String url) {
        // Only an explicitly set property swaps the host. Otherwise the url is returned unchanged.
        String base = System.getProperty("merchant.api.url");
        if (base == null) {
            return url;
        }
        return base + url.substring(url.indexOf('/', url.indexOf("//") + 2) + 1);
    }
}
