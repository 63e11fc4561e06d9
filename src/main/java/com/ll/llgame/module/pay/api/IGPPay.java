package com.ll.llgame.module.pay.api;

import pay.model.ChannelPayment;
import pay.model.PayResult;

/**
 * Pays a channel payment through its channel's SDK, waiting for the outcome.
 */
public interface IGPPay {
    PayResult paySync(ChannelPayment payment);
}
