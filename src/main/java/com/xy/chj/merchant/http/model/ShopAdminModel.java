/*
 * Lists the shop's administrators as rows of name, tel, img and state strings, read only through
 * getters, and info stays null unless the answer fills it.
 */
package com.xy.chj.merchant.http.model;

import java.util.List;

public class ShopAdminModel extends BaseModel {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String name;
        private String tel;
        private String img;
        /** "1" 高级管理员, else 普通管理员. */
        private String state;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getImg() {
            return img;
        }

        public String getState() {
            return state;
        }
    }
}
