/*
 * Contract letting a fragment react to the back key.
 */
package com.xy.chj.merchant.util;

/**
 * fragment   监听返回键
 */

public interface FragmentBackHandler {


    boolean onBackPressed();

}
