/*
 * An empty activity whose behaviour comes entirely from BaseActivity.
 */
package com.ll.llgame.module.message.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class MyMessageActivity extends BaseActivity {
}
