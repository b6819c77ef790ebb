/*
 * Stand-in for XHttp2's global settings.
 */
package com.xuexiang.xhttp2;

/**
 * Only keeps the timeout, and nothing here reads it; XHttp2 applies it to its requests.
 */
public final class XHttp {
    private static final XHttp INSTANCE = new XHttp();
    private long timeout;

    public static XHttp getInstance() {
        return INSTANCE;
    }

    public XHttp setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }
}
