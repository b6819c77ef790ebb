/*
 * Stand-in for XUpdate's update run, built by XUpdate.newBuild: asks the update URL through the
 * IUpdateHttpService set at init (with the common params), parses the answer with the given
 * parser and, when it has an update, shows a prompt with the new version's name and notes. Its 升级
 * downloads the version's file through the same service into the app's cache and hands it to the
 * installer.
 */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.File;

/**
 * Runs one update check. It fetches the update URL through the service and params kept in XUpdate,
 * parses the answer on the main thread, and prompts when the answer has an update. On 升级 it
 * downloads the file and opens it. Unlike XUpdate, it always asks with GET and shows no download
 * progress.
 */
public class UpdateManager {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    String updateUrl;
    IUpdateParser parser;
    /**
     * Stored but never read here. XUpdate uses it to let a download go on in the background.
     */
    boolean backgroundUpdate;

    UpdateManager(Context context) {
        this.context = context;
    }

    void update() {
        final XUpdate settings = XUpdate.get();
        settings.updateHttpService.asyncGet(updateUrl, settings.params, new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                main.post(() -> {
                    try {
                        UpdateEntity entity = parser.parseJson(result);
                        if (entity != null && entity.isHasUpdate()) {
                            prompt(entity);
                        }
                    } catch (Exception e) {
                        fail(new UpdateError(2006, e.getMessage()));
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                main.post(() -> fail(new UpdateError(2000, throwable.getMessage())));
            }
        });
    }

    private void prompt(UpdateEntity entity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(entity.getUpdateContent())
                .setPositiveButton("升级", (dialog, which) -> download(entity.getDownloadUrl()));
        if (!entity.isForce()) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    private void download(String url) {
        XUpdate.get().updateHttpService.download(url, context.getExternalCacheDir().getPath(),
                url.substring(url.lastIndexOf('/') + 1), new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onSuccess(File file) {
                        main.post(() -> context.startActivity(new Intent(Intent.ACTION_VIEW)
                                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        main.post(() -> fail(new UpdateError(4000, throwable.getMessage())));
                    }
                });
    }

    private static void fail(UpdateError error) {
        if (XUpdate.get().onUpdateFailureListener != null) {
            XUpdate.get().onUpdateFailureListener.onFailure(error);
        }
    }

    /** The chain that XUpdate.newBuild starts. */
    public static class Builder {
        private final UpdateManager manager;

        Builder(Context context) {
            manager = new UpdateManager(context);
        }

        public Builder updateUrl(String url) {
            manager.updateUrl = url;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            manager.parser = parser;
            return this;
        }

        public Builder supportBackgroundUpdate(boolean support) {
            manager.backgroundUpdate = support;
            return this;
        }

        public void update() {
            manager.update();
        }
    }
}
