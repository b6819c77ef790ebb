package com.xy.chj.merchant.http.model;

/**
 * Login answer carrying one state string, read through getState.
 */
public class LoginModel extends BaseModel {
    private String state;

    public String getState() {
        return state;
    }
}
