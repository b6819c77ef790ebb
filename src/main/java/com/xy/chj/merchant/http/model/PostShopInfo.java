/*
 * Carries two String values, shopid and types, with plain accessors. Unlike the other models here,
 * it does not extend BaseModel.
 */
package com.xy.chj.merchant.http.model;

public class PostShopInfo {

    private String shopid;
    private String types;

    public String getShopid() {
        return shopid;
    }

    public String getTypes() {
        return types;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
