/*
 * Declares no members, so it behaves exactly as BaseActivity does.
 */
package com.ll.llgame.module.favorite.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class MyFavoriteActivity extends BaseActivity {
}
