package com.xy.chj.merchant;

/**
 * Ids of the data-binding variables; the bindings' setVariable and notifyPropertyChanged use them.
 */
public class BR {
  /**
   * 0 means every variable at once; shopInfo is 1.
   */
  public static final int _all = 0;

  public static final int shopInfo = 1;
}
