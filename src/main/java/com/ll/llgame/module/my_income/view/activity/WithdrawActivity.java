/*
 * Inherits BaseActivity unchanged: only the toast and loading dialog helpers are present.
 */
package com.ll.llgame.module.my_income.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class WithdrawActivity extends BaseActivity {
}
