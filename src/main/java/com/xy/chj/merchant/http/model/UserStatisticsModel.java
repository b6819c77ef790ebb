/*
 * Holds eight String statistics on top of BaseModel with plain accessors, with no computation and
 * no validation. Each field is null until its setter is called.
 */
package com.xy.chj.merchant.http.model;

public class UserStatisticsModel extends BaseModel {

    private String fapp;
    private String fdmf;
    private String fgzb;
    /**
     * number and number2 are independent. Likewise, the f- and z-prefixed fields are stored
     * separately, with no derived or cross-checked relation.
     */
    private String number;
    private String number2;
    private String zapp;
    private String zdmf;
    private String zkhs;

    public String getFapp() {
        return fapp;
    }

    public String getFdmf() {
        return fdmf;
    }

    public String getFgzb() {
        return fgzb;
    }

    /**
     * Returned as text, so callers doing arithmetic must parse it and handle null or non-numeric
     * content.
     */
    public String getNumber() {
        return number;
    }

    public String getNumber2() {
        return number2;
    }

    public String getZapp() {
        return zapp;
    }

    public String getZdmf() {
        return zdmf;
    }

    public String getZkhs() {
        return zkhs;
    }

    public void setFapp(String fapp) {
        this.fapp = fapp;
    }

    public void setFdmf(String fdmf) {
        this.fdmf = fdmf;
    }

    public void setFgzb(String fgzb) {
        this.fgzb = fgzb;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumber2(String number2) {
        this.number2 = number2;
    }

    public void setZapp(String zapp) {
        this.zapp = zapp;
    }

    public void setZdmf(String zdmf) {
        this.zdmf = zdmf;
    }

    public void setZkhs(String zkhs) {
        this.zkhs = zkhs;
    }
}
