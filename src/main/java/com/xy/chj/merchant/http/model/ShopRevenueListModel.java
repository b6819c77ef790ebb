/*
 * Holds a nianyue string and a total together with a list of InfoBean entries, each pairing its
 * own timerq and total strings. The outer total is stored separately, and nothing here sums the
 * entries or checks them against it.
 */
package com.xy.chj.merchant.http.model;

import java.util.List;

public class ShopRevenueListModel extends BaseModel {

    private String nianyue;
    private String total;
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public String getNianyue() {
        return nianyue;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * are seen here.
     */
    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public void setNianyue(String nianyue) {
        this.nianyue = nianyue;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class InfoBean {

        private String timerq;
        private String total;

        public String getTimerq() {
            return timerq;
        }

        public String getTotal() {
            return total;
        }

        public void setTimerq(String timerq) {
            this.timerq = timerq;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
