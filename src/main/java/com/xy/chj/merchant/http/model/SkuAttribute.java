package com.xy.chj.merchant.http.model;

/**
 * An attribute of a goods specification (GoodSevalModel); nothing reads its fields.
 */
public class SkuAttribute {
}
