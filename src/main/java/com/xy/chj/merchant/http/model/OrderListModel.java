/*
 * Pairs the shop's name and image with a list of order rows, each holding an order id, a goods
 * image, zhuangtai and state strings, a time and an address, all read only through getters.
 */
package com.xy.chj.merchant.http.model;

import java.util.List;

public class OrderListModel extends BaseModel {
    private String shopimg;
    private String shopname;
    /**
     * shopname and shopimg sit at the top level beside this list, so they are read once per answer
     * rather than once per row, and the list stays null unless the answer fills it.
     */
    private List<InfoBean> info;

    public String getShopimg() {
        return shopimg;
    }

    public String getShopname() {
        return shopname;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String orderid;
        private String goodimg;
        private String zhuangtai;
        private String addtime;
        private String address;
        private String state;

        public String getOrderid() {
            return orderid;
        }

        public String getGoodimg() {
            return goodimg;
        }

        public String getZhuangtai() {
            return zhuangtai;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAddress() {
            return address;
        }

        public String getState() {
            return state;
        }
    }
}
