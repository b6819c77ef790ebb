/*
 * Holds nine String values on top of BaseModel, read and written only through plain accessors.
 * Nothing is computed here. Every value arrives and leaves as text, so any numeric use needs
 * parsing by the caller.
 */
package com.xy.chj.merchant.http.model;

public class ShopDateModel extends BaseModel {

    private String goods;
    private String goods2;
    private String jybs;
    /**
     * number and number2, like goods and goods2 and the three zdfd fields, are separate values,
     * and the class neither relates nor orders them.
     */
    private String number;
    private String number2;
    private String total;
    private String zdfd;
    private String zdfd2;
    private String zdfd3;

    public String getGoods() {
        return goods;
    }

    public String getGoods2() {
        return goods2;
    }

    public String getJybs() {
        return jybs;
    }

    public String getNumber() {
        return number;
    }

    public String getNumber2() {
        return number2;
    }

    /**
     * Returns the text as stored, which is null if setTotal was never called.
     */
    public String getTotal() {
        return total;
    }

    public String getZdfd() {
        return zdfd;
    }

    public String getZdfd2() {
        return zdfd2;
    }

    public String getZdfd3() {
        return zdfd3;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setGoods2(String goods2) {
        this.goods2 = goods2;
    }

    public void setJybs(String jybs) {
        this.jybs = jybs;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumber2(String number2) {
        this.number2 = number2;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setZdfd(String zdfd) {
        this.zdfd = zdfd;
    }

    public void setZdfd2(String zdfd2) {
        this.zdfd2 = zdfd2;
    }

    public void setZdfd3(String zdfd3) {
        this.zdfd3 = zdfd3;
    }
}
