/*
 * Declares no members, so it behaves exactly as BaseActivity does.
 */
package com.ll.llgame.module.game_detail.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class GameActivityActivity extends BaseActivity {
}
