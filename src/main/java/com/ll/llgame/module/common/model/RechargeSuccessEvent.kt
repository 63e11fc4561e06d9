package com.ll.llgame.module.common.model

/** Posted on the event bus when a recharge went through. */
class RechargeSuccessEvent
