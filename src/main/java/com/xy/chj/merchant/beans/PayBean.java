package com.xy.chj.merchant.beans;

/**
 * Payment data holder kept by ClientApplication.
 */
public class PayBean {
}
