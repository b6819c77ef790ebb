package com.xy.chj.merchant.base;

/**
 * Holder for the logged-in user's data, kept by ClientApplication.
 */
public class UserInfo {
}
