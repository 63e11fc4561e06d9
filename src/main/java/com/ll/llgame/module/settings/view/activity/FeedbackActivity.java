/*
 * A page with no code of its own, only BaseActivity's toast and loading indicator.
 */
package com.ll.llgame.module.settings.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class FeedbackActivity extends BaseActivity {
}
