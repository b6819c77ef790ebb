package com.xy.chj.merchant.http.model;

/**
 * The shop's orders and refunds between two days, in all and by channel (App, 当面付).
 */
public class StatisticsModel extends BaseModel {
    /** The orders' amount. */
    private String total;
    /** The App share of the orders, a decimal such as 0.67. */
    private String total2;
    /** The 当面付 share. */
    private String total3;
    /** Orders. */
    private String number;
    /** App orders. */
    private String number2;
    /** 当面付 orders. */
    private String number3;
    /** Refund requests. */
    private String tuikuan;
    /** App refund requests. */
    private String tuikuan2;
    /** 当面付 refund requests. */
    private String tuikuan3;

    /**
     * All values are strings as sent and must be parsed before any arithmetic.
     */
    public String getTotal() {
        return total;
    }

    /**
     * A fraction, not a percent: 0.67 means 67%, so multiply by 100 before showing it with a
     * percent sign.
     */
    public String getTotal2() {
        return total2;
    }

    public String getTotal3() {
        return total3;
    }

    public String getNumber() {
        return number;
    }

    public String getNumber2() {
        return number2;
    }

    public String getNumber3() {
        return number3;
    }

    public String getTuikuan() {
        return tuikuan;
    }

    public String getTuikuan2() {
        return tuikuan2;
    }

    public String getTuikuan3() {
        return tuikuan3;
    }
}
