/*
 * Single-method callback asking the implementer to refresh its home content.
 */
package com.xy.chj.merchant.interf;

public interface Home {
    void homeUpdate();
}
