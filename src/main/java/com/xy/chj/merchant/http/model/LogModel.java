package com.xy.chj.merchant.http.model;

import java.util.List;

/**
 * Rows of the shop's income and expense ledger (Shopre) or of its withdrawals (Withdrawallog).
 */
public class LogModel extends BaseModel {
    /**
     * One row class serves both lists, so any field the answer lacks stays null.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String title;
        private String total;
        /**
         * A string as sent; it is not parsed into a date here.
         */
        private String addtime;
        /** "1" income, "2" expense. */
        private String types;
        /** A withdrawal's progress. */
        private String state;

        public String getTitle() {
            return title;
        }

        public String getTotal() {
            return total;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getTypes() {
            return types;
        }

        public String getState() {
            return state;
        }
    }
}
