package com.xy.chj.merchant.adapters;

/** The type of GoodsManagementActivity's unused mZeroAdapter field; nothing makes one. */
public class ZeroAdapter {
}
