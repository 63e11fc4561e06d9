package com.ll.llgame.module.pay.api;

/**
 * Hears the outcome of each payment.
 */
public interface IGPPayObsv {
    void onPayFinish(GPPayResult result);
}
