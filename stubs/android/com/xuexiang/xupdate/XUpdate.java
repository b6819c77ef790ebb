/*
 * Stand-in for the XUpdate library, which no registry here serves: it keeps the settings that the
 * app gives at start; newBuild starts an update check with them (see UpdateManager).
 */
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the start-up settings in one shared instance that UpdateManager reads. Unlike XUpdate,
 * init only keeps the application, and the debug, wifi-only, GET and auto-mode flags are stored
 * but never acted on.
 */
public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    Application context;
    boolean debug;
    boolean wifiOnly;
    boolean get;
    boolean autoMode;
    final Map<String, Object> params = new TreeMap<>();
    OnUpdateFailureListener onUpdateFailureListener;
    IUpdateHttpService updateHttpService;

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate debug(boolean isDebug) {
        debug = isDebug;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        wifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        get = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        autoMode = isAutoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        onUpdateFailureListener = listener;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        updateHttpService = service;
        return this;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public void init(Application application) {
        context = application;
    }
}
