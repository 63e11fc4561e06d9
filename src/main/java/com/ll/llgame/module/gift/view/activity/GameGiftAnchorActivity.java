/*
 * Adds nothing to BaseActivity; every behaviour here is inherited unchanged.
 */
package com.ll.llgame.module.gift.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class GameGiftAnchorActivity extends BaseActivity {
}
