/*
 * Holds a shop's profile as twenty String fields on top of BaseModel. Every accessor stores or
 * returns its field unchanged except getShopimg, which passes the stored value through
 * StringUtil.htmlUrl before returning it. The stored field itself is never rewritten. Nothing else
 * is derived, validated or parsed, so fields are null until set.
 */
package com.xy.chj.merchant.http.model;

import com.xy.chj.merchant.util.StringUtil;

public class ShopModel extends BaseModel {

    private String contacts;
    private String contactstel;
    private String goodsmain;
    private String gsdh;
    private String gsmc;
    /**
     * img is returned raw by getImg, whereas shopimg goes through StringUtil.htmlUrl, and the two
     * fields are independent of each other.
     */
    private String img;
    private String introduce;
    private String name;
    private String shopbh;
    private String shopdd;
    private String shopfk;
    /**
     * Keeps the value exactly as given to setShopimg, and any conversion happens only when it is
     * read.
     */
    private String shopimg;
    private String shopname;
    private String shoprz;
    private String shoptk;
    private String shoptotal;
    private String shopxz;
    private String userid;
    private String yysj;
    private String yysj2;

    public String getContacts() {
        return contacts;
    }

    public String getContactstel() {
        return contactstel;
    }

    public String getGoodsmain() {
        return goodsmain;
    }

    public String getGsdh() {
        return gsdh;
    }

    public String getGsmc() {
        return gsmc;
    }

    public String getImg() {
        return img;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
    }

    public String getShopbh() {
        return shopbh;
    }

    public String getShopdd() {
        return shopdd;
    }

    public String getShopfk() {
        return shopfk;
    }

    /**
     * Converts on every call instead of caching, so the result follows the current field value.
     * Copying a shop with setShopimg(other.getShopimg()) stores the converted form, so such a
     * copy's field can differ from the source's stored field. What comes back for a null field
     * depends on how StringUtil.htmlUrl treats null.
     */
    public String getShopimg() {
        return StringUtil.htmlUrl(shopimg);
    }

    public String getShopname() {
        return shopname;
    }

    public String getShoprz() {
        return shoprz;
    }

    public String getShoptk() {
        return shoptk;
    }

    public String getShoptotal() {
        return shoptotal;
    }

    public String getShopxz() {
        return shopxz;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * yysj and yysj2 are stored separately, and the class enforces no relation or order between
     * them.
     */
    public String getYysj() {
        return yysj;
    }

    public String getYysj2() {
        return yysj2;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContactstel(String contactstel) {
        this.contactstel = contactstel;
    }

    public void setGoodsmain(String goodsmain) {
        this.goodsmain = goodsmain;
    }

    public void setGsdh(String gsdh) {
        this.gsdh = gsdh;
    }

    public void setGsmc(String gsmc) {
        this.gsmc = gsmc;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopbh(String shopbh) {
        this.shopbh = shopbh;
    }

    public void setShopdd(String shopdd) {
        this.shopdd = shopdd;
    }

    public void setShopfk(String shopfk) {
        this.shopfk = shopfk;
    }

    /**
     * Stores the argument unchanged, while the value read back from getShopimg is the htmlUrl form
     * of it.
     */
    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setShoprz(String shoprz) {
        this.shoprz = shoprz;
    }

    public void setShoptk(String shoptk) {
        this.shoptk = shoptk;
    }

    public void setShoptotal(String shoptotal) {
        this.shoptotal = shoptotal;
    }

    public void setShopxz(String shopxz) {
        this.shopxz = shopxz;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setYysj(String yysj) {
        this.yysj = yysj;
    }

    public void setYysj2(String yysj2) {
        this.yysj2 = yysj2;
    }
}
