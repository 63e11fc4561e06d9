/*
 * A page made only of BaseActivity: a toast and a loading indicator.
 */
package com.ll.llgame.module.settings.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class SettingActivity extends BaseActivity {
}
