/*
 * Carries the fzedh and yzm strings alongside the code, msg, shopid and adminid fields it inherits
 * from BaseModel.
 */
package com.xy.chj.merchant.http.model;

public class AuthModel extends BaseModel {
    private String fzedh;

    public String getFzedh() {
        return fzedh;
    }

    public String getYzm() {
        return yzm;
    }

    public void setFzedh(String fzedh) {
        this.fzedh = fzedh;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }

    private String yzm;
}
