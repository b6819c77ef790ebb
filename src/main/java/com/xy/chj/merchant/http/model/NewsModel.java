/*
 * Holds a list of shop messages, each with its kind, an order id, a title, a content and a time,
 * all strings read only through getters.
 */
package com.xy.chj.merchant.http.model;

import java.util.List;

public class NewsModel extends BaseModel {
    /**
     * Has no default or setter, so it stays null unless the answer fills it.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        /** "1" an order message, else a refund message. */
        private String types;
        private String orderid;
        private String title;
        private String content;
        private String addtime;

        public String getTypes() {
            return types;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
