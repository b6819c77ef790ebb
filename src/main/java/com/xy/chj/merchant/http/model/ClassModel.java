package com.xy.chj.merchant.http.model;

import java.util.List;

/**
 * The goods categories, big or small: each has an id and a name.
 */
public class ClassModel extends BaseModel {
    /**
     * Has no default, so it stays null until the answer fills it.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
