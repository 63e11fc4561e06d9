/*
 * A page with no members of its own, only BaseActivity's toast and loading indicator.
 */
package com.ll.llgame.module.task.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class TryPlayTaskActivity extends BaseActivity {
}
