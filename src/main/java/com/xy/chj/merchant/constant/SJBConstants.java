package com.xy.chj.merchant.constant;

public class SJBConstants {
    /**
     * Tick interval of the verification-code countdown, in milliseconds.
     */
    public static final long CODE_TIME_MIN = 1000;
}
