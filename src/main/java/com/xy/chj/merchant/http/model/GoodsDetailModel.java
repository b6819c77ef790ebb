/*
 * Response built on BaseModel's status fields that adds eighteen strings and one list of image
 * strings. Every value, including number and total, stays a String, so callers parse numbers
 * themselves. Fields are split between declarations above and below the accessors, but all belong
 * to one flat object with a getter and setter each.
 */
package com.xy.chj.merchant.http.model;

import java.util.List;

public class GoodsDetailModel extends BaseModel {
    private String city;
    private String csfs;
    private String dlmc;
    private String goodid;
    private String goodin;
    private String goodspec;
    /**
     * goodxz, goodxz2 and goodxz3 are three separate strings, not a list; each has its own getter
     * and setter.
     */
    private String goodxz;
    private String goodxz2;
    private String goodxz3;

    public String getCity() {
        return city;
    }

    public String getCsfs() {
        return csfs;
    }

    public String getDlmc() {
        return dlmc;
    }

    public String getGoodid() {
        return goodid;
    }

    public String getGoodin() {
        return goodin;
    }

    public String getGoodspec() {
        return goodspec;
    }

    public String getGoodxz() {
        return goodxz;
    }

    public String getGoodxz2() {
        return goodxz2;
    }

    public String getGoodxz3() {
        return goodxz3;
    }

    /**
     * Returns the stored list itself, which is null until setImg runs.
     */
    public List<String> getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getProvince() {
        return province;
    }

    public String getSpdl() {
        return spdl;
    }

    public String getSphh() {
        return sphh;
    }

    public String getSptx() {
        return sptx;
    }

    public String getSpxl() {
        return spxl;
    }

    /**
     * A String; Integer.parseInt("12.50") throws NumberFormatException, while
     * Double.parseDouble("12.50") gives 12.5, so pick the parser to match the content.
     */
    public String getTotal() {
        return total;
    }

    public String getXlmc() {
        return xlmc;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCsfs(String csfs) {
        this.csfs = csfs;
    }

    public void setDlmc(String dlmc) {
        this.dlmc = dlmc;
    }

    public void setGoodid(String goodid) {
        this.goodid = goodid;
    }

    public void setGoodin(String goodin) {
        this.goodin = goodin;
    }

    public void setGoodspec(String goodspec) {
        this.goodspec = goodspec;
    }

    public void setGoodxz(String goodxz) {
        this.goodxz = goodxz;
    }

    public void setGoodxz2(String goodxz2) {
        this.goodxz2 = goodxz2;
    }

    public void setGoodxz3(String goodxz3) {
        this.goodxz3 = goodxz3;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSpdl(String spdl) {
        this.spdl = spdl;
    }

    public void setSphh(String sphh) {
        this.sphh = sphh;
    }

    public void setSptx(String sptx) {
        this.sptx = sptx;
    }

    public void setSpxl(String spxl) {
        this.spxl = spxl;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setXlmc(String xlmc) {
        this.xlmc = xlmc;
    }

    /**
     * Declared after the accessors; placement has no effect on behavior.
     */
    private List<String> img;
    private String name;
    private String number;
    private String province;
    private String spdl;
    private String sphh;
    private String sptx;
    private String spxl;
    private String total;
    private String xlmc;
}
