/*
 * Serializable response with a string code, a msg and a ResultBean, so the whole object can go
 * through Java serialization. ResultBean holds nine strings (addtime, amd5, ass, code1, du, mc,
 * us, vc, vn) with plain setters, plus setRequireUpgrade, which writes us and returns the bean for
 * chaining. There is no isSuccess here, so callers compare code themselves.
 */
package com.xy.chj.merchant.http.model;

import java.io.Serializable;

public class CustomUpdateResult implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    private String msg;
    private ResultBean result;


    /**
     * Nested result is also Serializable, because serializing CustomUpdateResult also serializes this
     * object.
     */
    public static class ResultBean implements Serializable {
        private String addtime;
        private String amd5;
        private String ass;
        private String code1;

        public String getAddtime() {
            return addtime;
        }

        /**
         * Stored exactly as given; nothing in this class computes or compares it.
         */
        public String getAmd5() {
            return amd5;
        }

        public String getAss() {
            return ass;
        }

        public String getCode1() {
            return code1;
        }

        public String getDu() {
            return du;
        }

        public String getMc() {
            return mc;
        }

        public String getUs() {
            return us;
        }

        public String getVc() {
            return vc;
        }

        public String getVn() {
            return vn;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAmd5(String amd5) {
            this.amd5 = amd5;
        }

        public void setAss(String ass) {
            this.ass = ass;
        }

        public void setCode1(String code1) {
            this.code1 = code1;
        }

        public void setDu(String du) {
            this.du = du;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        /**
         * Writes the same us field as setUs but returns this, so it can open a chain such as
         * bean.setRequireUpgrade(u).setVn(v); whichever of the two setters runs last decides us.
         */
        public ResultBean setRequireUpgrade(String us) {
            this.us = us;
            return this;
        }

        public void setUs(String us) {
            this.us = us;
        }

        public void setVc(String vc) {
            this.vc = vc;
        }

        public void setVn(String vn) {
            this.vn = vn;
        }

        /**
         * du and the four fields below are declared after the accessors; placement has no effect
         * on behavior.
         */
        private String du;

        private String mc;
        private String us;
        private String vc;
        private String vn;
    }
}
