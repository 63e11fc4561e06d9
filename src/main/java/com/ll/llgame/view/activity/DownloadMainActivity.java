/*
 * A page with no code of its own beyond BaseActivity's toast and loading indicator.
 */
package com.ll.llgame.view.activity;

import com.ll.llgame.view.activity.BaseActivity;

public class DownloadMainActivity extends BaseActivity {
}
