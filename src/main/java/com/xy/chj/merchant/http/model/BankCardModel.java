/*
 * Holds five bank-card strings (bankaddress, bankcode, bankname, banktel, ktq) on top of
 * BaseModel's response fields, so callers check the inherited isSuccess before reading them.
 */
package com.xy.chj.merchant.http.model;

public class BankCardModel extends BaseModel {
    private String bankaddress;
    private String bankcode;
    private String bankname;
    private String banktel;
    /**
     * ktq is kept as a plain string like the other four; nothing here parses or validates any of
     * these values.
     */
    private String ktq;

    public String getBankaddress() {
        return bankaddress;
    }

    public String getBankcode() {
        return bankcode;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBanktel() {
        return banktel;
    }

    public String getKtq() {
        return ktq;
    }

    public void setBankaddress(String bankaddress) {
        this.bankaddress = bankaddress;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setBanktel(String banktel) {
        this.banktel = banktel;
    }

    public void setKtq(String ktq) {
        this.ktq = ktq;
    }
}
