/*
 * Holds a list of goods rows, each with the item's id, kind, title, name, sales, stock, price,
 * image and shelf state, exposed only through getters. Every value, counts and prices included, is
 * a string, so callers compare flags by string equality, such as "1".equals(getLeixing()), and
 * parse the numbers themselves.
 */
package com.xy.chj.merchant.http.model;

import java.util.List;

/** getGoodsList's answer: the shop's goods. */
public class GoodsListModel extends BaseModel {

    /**
     * Has no initializer or setter, so it stays null unless the answer fills it, and callers must
     * check it before iterating.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        /** "1" regular goods (普通商品), else 好货. */
        private String types;
        private String title;
        private String name;
        /** Units sold. */
        private String number;
        /** Units in stock. */
        private String number2;
        /** Price. */
        private String total;
        private String goodimg;
        /** "1" on the shelf, "2" off. */
        private String leixing;

        public String getId() {
            return id;
        }

        public String getTypes() {
            return types;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getNumber2() {
            return number2;
        }

        public String getTotal() {
            return total;
        }

        public String getGoodimg() {
            return goodimg;
        }

        public String getLeixing() {
            return leixing;
        }
    }
}
