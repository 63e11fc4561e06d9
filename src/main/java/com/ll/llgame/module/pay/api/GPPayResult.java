package com.ll.llgame.module.pay.api;

/**
 * The outcome of a payment that observers are told: 0 (or 7) when it was paid.
 */
public class GPPayResult {
    public int mErrCode;
}
