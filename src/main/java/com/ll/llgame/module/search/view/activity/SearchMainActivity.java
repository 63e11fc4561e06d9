/*
 * A page that adds nothing to BaseActivity, which gives it a toast and a loading indicator.
 */
package com.ll.llgame.module.search.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class SearchMainActivity extends BaseActivity {
}
