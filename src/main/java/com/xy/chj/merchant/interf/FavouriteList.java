/*
 * Single-method callback, favouriteSetDefault, that implementers use to restore their default
 * state.
 */
package com.xy.chj.merchant.interf;

//商品上架item选中GO 默认值
public interface FavouriteList {
    void favouriteSetDefault();
}
