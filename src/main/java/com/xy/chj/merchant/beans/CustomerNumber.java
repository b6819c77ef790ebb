package com.xy.chj.merchant.beans;

/**
 * Customer count holder kept by ClientApplication.
 */
public class CustomerNumber {
}
