package com.ll.llgame.module.voucher.view.adapter.model;

/**
 * A voucher of the user: its id, name, value and how it may be used.
 */
public class VoucherData {
    public long id;
    public String name = "";
    public int value;
    public String rule = "";
}
