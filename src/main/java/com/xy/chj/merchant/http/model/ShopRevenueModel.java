package com.xy.chj.merchant.http.model;

/**
 * The shop's money: what it can withdraw, its income and withdrawals in all, and this month's and today's income.
 */
public class ShopRevenueModel extends BaseModel {
    /** The withdrawable balance. */
    private String total;
    /** Income in all. */
    private String total2;
    /** Withdrawn in all. */
    private String total3;
    /** This month's income. */
    private String total4;
    /** Today's income. */
    private String total5;

    /**
     * All five amounts are strings as sent. Parse them before adding or comparing them; none are
     * parsed here.
     */
    public String getTotal() {
        return total;
    }

    public String getTotal2() {
        return total2;
    }

    public String getTotal3() {
        return total3;
    }

    public String getTotal4() {
        return total4;
    }

    public String getTotal5() {
        return total5;
    }
}
