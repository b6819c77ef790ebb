/*
 * Stand-in for XUpdate's error: a code and a message.
 */
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "XUpdate错误(" + code + "): " + getMessage();
    }
}
