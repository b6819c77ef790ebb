package com.xy.chj.merchant.util;

/**
 * How many images the photo picker lets one pick.
 */
public class PublicWay {
    /**
     * Not final, so a change lasts for every later picker in the process.
     */
    public static int num = 3;
}
