/*
 * Response envelope with an int code, error and message strings, a stored success flag, and a
 * DataBean. DataBean holds an isvip int plus three lists: SkuAttribute values, SgListBean entries
 * and SpecListBean groups. Each SpecListBean owns a list of SvListBean values. SgListBean entries
 * carry svids and svnames strings, gid, id, sellnum and surplusnum ints, an imgurl, and price and
 * vipprice doubles. SgListBean and SvListBean have no no-argument constructor, so each is created
 * with a few values and the rest is filled in through setters.
 */
package com.xy.chj.merchant.http.model;

import java.util.List;

public class GoodSevalModel {

    private int code;
    private DataBean data;
    private String error;
    private String message;
    /**
     * Stored flag, returned as set; code is not consulted for success.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * An int kept as received; nothing here interprets its value.
         */
        private int isvip;
        /**
         * All three lists are stored and returned by reference and stay null until their setters
         * run.
         */
        private List<SkuAttribute> attributes;
        private List<SgListBean> sgList;
        private List<SpecListBean> specList;

        public List<SkuAttribute> getAttributes() {
            return attributes;
        }

        public int getIsvip() {
            return isvip;
        }

        public List<SgListBean> getSgList() {
            return sgList;
        }

        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public void setAttributes(List<SkuAttribute> attributes) {
            this.attributes = attributes;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }

        public void setSgList(List<SgListBean> sgList) {
            this.sgList = sgList;
        }

        public void setSpecList(List<SpecListBean> specList) {
            this.specList = specList;
        }

        /**
         * Entry that carries its own svids and svnames strings next to ids, prices and the two
         * counts.
         */
        public static class SgListBean {

            private String svids;
            private String svnames;
            private int gid;
            private int id;
            private String imgurl;
            /**
             * price and vipprice are binary doubles, so sums drift, for example 0.1 + 0.2 gives
             * 0.30000000000000004; format or round before showing totals.
             */
            private double price;
            private int sellnum;
            private int surplusnum;
            private double vipprice;

            /**
             * The only constructor takes svnames first and svids second, the reverse of the field
             * order above; gid, id, sellnum and surplusnum start at 0, the prices at 0.0 and
             * imgurl at null.
             */
            public SgListBean(String svnames, String svids) {
                this.svnames = svnames;
                this.svids = svids;
            }

            public int getGid() {
                return gid;
            }

            public int getId() {
                return id;
            }

            public String getImgurl() {
                return imgurl;
            }

            public double getPrice() {
                return price;
            }

            public int getSellnum() {
                return sellnum;
            }

            public int getSurplusnum() {
                return surplusnum;
            }

            public String getSvids() {
                return svids;
            }

            public String getSvnames() {
                return svnames;
            }

            public double getVipprice() {
                return vipprice;
            }

            public void setGid(int gid) {
                this.gid = gid;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSellnum(int sellnum) {
                this.sellnum = sellnum;
            }

            public void setSurplusnum(int surplusnum) {
                this.surplusnum = surplusnum;
            }

            public void setSvids(String svids) {
                this.svids = svids;
            }

            public void setSvnames(String svnames) {
                this.svnames = svnames;
            }

            public void setVipprice(double vipprice) {
                this.vipprice = vipprice;
            }
        }

        /**
         * Group with an int id, a name and the SvListBean values under it; uses the implicit
         * constructor, so svList is null until setSvList.
         */
        public static class SpecListBean {

            private int id;
            private String name;
            private List<SvListBean> svList;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<SvListBean> getSvList() {
                return svList;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSvList(List<SvListBean> svList) {
                this.svList = svList;
            }

            /**
             * Single value inside a SpecListBean group.
             */
            public static class SvListBean {

                private int id;
                private int specid;
                private String specname;
                private String specval;
                private int uid;

                /**
                 * Sets id, specname and specval only; specid and uid stay 0 until setSpecid and
                 * setUid are called.
                 */
                public SvListBean(int id, String specname, String specval) {
                    this.id = id;
                    this.specname = specname;
                    this.specval = specval;
                }

                public int getId() {
                    return id;
                }

                public int getSpecid() {
                    return specid;
                }

                public String getSpecname() {
                    return specname;
                }

                public String getSpecval() {
                    return specval;
                }

                public int getUid() {
                    return uid;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setSpecid(int specid) {
                    this.specid = specid;
                }

                public void setSpecname(String specname) {
                    this.specname = specname;
                }

                public void setSpecval(String specval) {
                    this.specval = specval;
                }

                public void setUid(int uid) {
                    this.uid = uid;
                }
            }
        }
    }
}
