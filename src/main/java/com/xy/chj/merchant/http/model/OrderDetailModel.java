/*
 * Holds the detail of one order as String fields plus one List<Long>, added on top of BaseModel.
 * Each setter stores its argument unchanged, and each getter hands back the stored value, so there
 * is no validation, parsing or derived state. Every field stays null until its setter runs.
 */
package com.xy.chj.merchant.http.model;

import java.util.List;

public class OrderDetailModel extends BaseModel {

    private String goodimg;
    private String goodname;
    private String goodqmstate;
    private String goodtotal;
    private String goodtx;
    private String orderid;
    private String shopaddress;
    private String shopname;
    private String shoptel;
    private String state;
    /**
     * The only field that is not a String. The list is kept by reference, so changes made through
     * the caller's list, or through the list returned by getGoodqm, show up in this model.
     */
    private List<Long> goodqm;

    public String getGoodimg() {
        return goodimg;
    }

    public String getGoodname() {
        return goodname;
    }

    public List<Long> getGoodqm() {
        return goodqm;
    }

    public String getGoodqmstate() {
        return goodqmstate;
    }

    /**
     * Returned as text, so a caller that needs a number must parse it and handle null or
     * non-numeric values itself.
     */
    public String getGoodtotal() {
        return goodtotal;
    }

    public String getGoodtx() {
        return goodtx;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public String getShopname() {
        return shopname;
    }

    public String getShoptel() {
        return shoptel;
    }

    public String getState() {
        return state;
    }

    public void setGoodimg(String goodimg) {
        this.goodimg = goodimg;
    }

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    public void setGoodqm(List<Long> goodqm) {
        this.goodqm = goodqm;
    }

    public void setGoodqmstate(String goodqmstate) {
        this.goodqmstate = goodqmstate;
    }

    public void setGoodtotal(String goodtotal) {
        this.goodtotal = goodtotal;
    }

    public void setGoodtx(String goodtx) {
        this.goodtx = goodtx;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setShoptel(String shoptel) {
        this.shoptel = shoptel;
    }

    public void setState(String state) {
        this.state = state;
    }
}
