/*
 * Common response fields for its subclasses: a string status code, a message, a shop id and an
 * admin id, with success judged from the code alone.
 */
package com.xy.chj.merchant.http.model;

public class BaseModel {
    private String code;

    public String getAdminid() {
        return adminid;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getShopid() {
        return shopid;
    }

    /**
     * True only for the exact string "1"; null, "0", " 1" and "01" all give false, and the null
     * test runs first so equals is never called on null.
     */
    public boolean isSuccess() {
        return code != null && code.equals("1");
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    private String msg;
    private String shopid;
    private String adminid;
}
