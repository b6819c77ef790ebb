/*
 * Response built on BaseModel's status fields that adds a list of InfoBean entries. Each entry
 * holds eight strings (etime, evaluateid, fen, goodname, name, shophf, text1, touxiang) and a list
 * of img strings.
 */
package com.xy.chj.merchant.http.model;

import java.util.List;

public class EvaluateModel extends BaseModel {

    /**
     * Null until setInfo runs; getInfo returns this reference directly, not a copy.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * Plain holder with only the implicit no-argument constructor, so every field starts null
     * until its setter is called.
     */
    public static class InfoBean {

        private String etime;
        private String evaluateid;
        /**
         * Kept as a String, so numeric use needs parsing; Float.parseFloat("4.5") gives 4.5, while
         * an empty string throws NumberFormatException.
         */
        private String fen;
        private String goodname;
        private String name;
        private String shophf;
        private String text1;
        private String touxiang;
        /**
         * May be null or empty for an entry; getImg returns the stored list, so callers should
         * check both before indexing it.
         */
        private List<String> img;

        public String getEtime() {
            return etime;
        }

        public String getEvaluateid() {
            return evaluateid;
        }

        public String getFen() {
            return fen;
        }

        public String getGoodname() {
            return goodname;
        }

        public List<String> getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getShophf() {
            return shophf;
        }

        public String getText1() {
            return text1;
        }

        public String getTouxiang() {
            return touxiang;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public void setEvaluateid(String evaluateid) {
            this.evaluateid = evaluateid;
        }

        public void setFen(String fen) {
            this.fen = fen;
        }

        public void setGoodname(String goodname) {
            this.goodname = goodname;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShophf(String shophf) {
            this.shophf = shophf;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public void setTouxiang(String touxiang) {
            this.touxiang = touxiang;
        }
    }
}
