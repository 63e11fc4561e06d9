/*
 * Adds nothing to BaseActivity, which supplies the toast and loading dialog alone.
 */
package com.ll.llgame.module.open.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class OpenGameNotificationActivity extends BaseActivity {
}
