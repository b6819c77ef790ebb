/*
 * Wraps a single nested ResultBean on top of BaseModel, and the ResultBean carries nine String
 * fields with plain accessors. Callers reach the data in two steps, getResult() and then a field
 * getter, and nothing is filled in automatically.
 */
package com.xy.chj.merchant.http.model;

public class VersionModel extends BaseModel {

    /**
     * Null until setResult runs, so getResult().getVc() or any other chained read throws
     * NullPointerException on a model whose result was never set.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static and nested, so it can be created without an outer VersionModel instance, and it holds
     * no reference back to its owner.
     */
    public static class ResultBean {

        private String addtime;
        private String amd5;
        private String ass;
        private String code1;
        private String du;
        private String mc;
        private String us;
        private String vc;
        private String vn;

        public String getAddtime() {
            return addtime;
        }

        /**
         * Returns the stored text as it is, and this class does not compare it with anything.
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

        public void setUs(String us) {
            this.us = us;
        }

        public void setVc(String vc) {
            this.vc = vc;
        }

        public void setVn(String vn) {
            this.vn = vn;
        }
    }
}
