/*
 * Checks the main page's tab bar: five tabs, with the first selected by default. A tab_pos extra
 * must open the page on that position and mark that tab selected.
 */
package com.ll.llgame.module.main.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ll.llmj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.module.exchange.manager.MainTabConfig;

@RunWith(RobolectricTestRunner.class)
public class LLMainActivityTest {

    @Test
    public void showsTheTabsAndOpensOnTheTabThatTabPosGives() {
        LLMainActivity home = Robolectric.buildActivity(LLMainActivity.class).setup().get();
        LinearLayout tabs = home.findViewById(R.id.main_tab_bar);
        // The count is fixed at five here, so adding or removing a tab needs this updated.
        assertEquals(5, tabs.getChildCount());
        assertEquals("首页", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertTrue(tabs.getChildAt(0).isSelected());

        // Taken from MainTabConfig, so the test follows the configured order.
        int minePosition = MainTabConfig.Companion.getInstance().getTabPosition(MainTabConfig.TAB_MINE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LLMainActivity.class)
                .putExtra("tab_pos", minePosition);
        LLMainActivity mine = Robolectric.buildActivity(LLMainActivity.class, intent).setup().get();
        assertEquals(minePosition, mine.getCurrentTabPosition());
        assertTrue(((LinearLayout) mine.findViewById(R.id.main_tab_bar)).getChildAt(minePosition).isSelected());
    }
}
