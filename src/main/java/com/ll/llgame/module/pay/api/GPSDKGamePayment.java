package com.ll.llgame.module.pay.api;

import android.app.Activity;

import java.io.Serializable;

/**
 * What is being paid for: the item, its price and count, the merchant's order number, and the
 * activity that pays. It travels in an Intent; the activity does not.
 */
public class GPSDKGamePayment implements Serializable {
    public String mItemName;
    public String mPaymentDes;
    public float mItemPrice;
    public float mItemOrigPrice;
    public int mItemCount;
    public String mSerialNumber;
    public String mReserved;
    public transient Activity mCurrentActivity;
    public String mItemId;
}
