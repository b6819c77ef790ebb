/*
 * Holds the detail of one return order on top of BaseModel: eleven String fields and a
 * List<String> of images. The accessors only store and return values, with no checks or
 * conversions, and each field is null until set.
 */
package com.xy.chj.merchant.http.model;

import java.util.List;

public class ReturnOrderDetailModel extends BaseModel {

    private String address;
    private String ddh;
    private String goodimg;
    private String orderid;
    private String shopname;
    /**
     * state and statetk are separate fields, and nothing here keeps them consistent or derives one
     * from the other.
     */
    private String state;
    private String statetk;
    private String tkbt;
    private String tkyy;
    private String xtime;
    /**
     * Stored by reference as passed to setImg, so the caller and this model share one list. An
     * empty list and null are different states, and the class does not normalise them.
     */
    private List<String> img;
    private String shopimg;

    public String getAddress() {
        return address;
    }

    public String getDdh() {
        return ddh;
    }

    public String getGoodimg() {
        return goodimg;
    }

    public List<String> getImg() {
        return img;
    }

    public String getOrderid() {
        return orderid;
    }

    /**
     * Returns the stored value as it is, unlike ShopModel, whose shop image getter converts the
     * value first.
     */
    public String getShopimg() {
        return shopimg;
    }

    public String getShopname() {
        return shopname;
    }

    public String getState() {
        return state;
    }

    public String getStatetk() {
        return statetk;
    }

    public String getTkbt() {
        return tkbt;
    }

    public String getTkyy() {
        return tkyy;
    }

    public String getXtime() {
        return xtime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDdh(String ddh) {
        this.ddh = ddh;
    }

    public void setGoodimg(String goodimg) {
        this.goodimg = goodimg;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatetk(String statetk) {
        this.statetk = statetk;
    }

    public void setTkbt(String tkbt) {
        this.tkbt = tkbt;
    }

    public void setTkyy(String tkyy) {
        this.tkyy = tkyy;
    }

    public void setXtime(String xtime) {
        this.xtime = xtime;
    }
}
