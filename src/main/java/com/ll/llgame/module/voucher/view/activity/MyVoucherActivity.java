/*
 * A page with nothing of its own, only BaseActivity's toast and loading indicator.
 */
package com.ll.llgame.module.voucher.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class MyVoucherActivity extends BaseActivity {
}
