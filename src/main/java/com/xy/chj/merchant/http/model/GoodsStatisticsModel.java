/*
 * Adds four strings, goods, goods2, total and total2, to BaseModel's status fields; as strings
 * they must be parsed before any arithmetic.
 */
package com.xy.chj.merchant.http.model;

public class GoodsStatisticsModel extends BaseModel {
    public String getGoods() {
        return goods;
    }

    public String getGoods2() {
        return goods2;
    }

    public String getTotal() {
        return total;
    }

    public String getTotal2() {
        return total2;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setGoods2(String goods2) {
        this.goods2 = goods2;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal2(String total2) {
        this.total2 = total2;
    }

    /**
     * Declared after the accessors; placement has no effect on behavior.
     */
    private String goods;
    private String goods2;
    private String total;
    private String total2;
}
