/*
 * Declares no members, so it behaves exactly as BaseActivity does.
 */
package com.ll.llgame.module.bill.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class BillActivity extends BaseActivity {
}
