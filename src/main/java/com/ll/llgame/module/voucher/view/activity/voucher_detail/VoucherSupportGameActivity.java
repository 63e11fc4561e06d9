/*
 * A page that adds no behaviour to BaseActivity's toast and loading indicator.
 */
package com.ll.llgame.module.voucher.view.activity.voucher_detail;

import com.ll.llgame.view.activity.BaseActivity;

public class VoucherSupportGameActivity extends BaseActivity {
}
