/*
 * Adds nothing to BaseActivity; every behaviour here is inherited unchanged.
 */
package com.ll.llgame.module.comment;

import com.ll.llgame.view.activity.BaseActivity;

public class CommentActivity extends BaseActivity {
}
