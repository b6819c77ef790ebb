/*
 * Stand-in for XUpdate's network interface, which the app implements with OkHttp.
 */
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

public interface IUpdateHttpService {

    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    /** Downloads the url into the file fileName under the folder path. */
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }

    interface DownloadCallback {
        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
