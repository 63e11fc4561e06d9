/*
 * Adds nothing to BaseActivity, so the page has only its toast and loading dialog.
 */
package com.ll.llgame.module.my_game.view;

import com.ll.llgame.view.activity.BaseActivity;

public class MyGameActivity extends BaseActivity {
}
