/*
 * Adds no members, so the page has just BaseActivity's toast and loading dialog.
 */
package com.ll.llgame.module.my_strategy.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class MyStrategyActivity extends BaseActivity {
}
