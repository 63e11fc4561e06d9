/*
 * A stateless click handler shared through INSTANCE. Every click, whatever view it comes from,
 * opens the user's own info page through PageJumper.openMyInfo.
 */
package com.ll.llgame.module.main_mine.view;

import android.view.View;

import app.init.PageJumper;

public final class ProfileClickListener implements View.OnClickListener {
    final public static ProfileClickListener INSTANCE = new ProfileClickListener();

    @Override
    public final void onClick(View view) {
        PageJumper.openMyInfo();
    }
}
