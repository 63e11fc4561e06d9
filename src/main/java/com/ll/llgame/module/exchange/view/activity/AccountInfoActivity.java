/*
 * Declares no members, so it behaves exactly as BaseActivity does.
 */
package com.ll.llgame.module.exchange.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class AccountInfoActivity extends BaseActivity {
}
