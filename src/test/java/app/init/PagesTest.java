/*
 * Opens the main page on given tabs and opens two standalone pages, checking that each inflates
 * its key views. No backend is started here. The gift test feeds two rows straight into the page's
 * adapter and lays the list out by hand to inspect the row views.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.module.exchange.view.activity.ExchangeIncomeActivity;
import com.ll.llgame.module.gift.view.activity.MyGiftActivity;
import com.ll.llgame.module.gift.view.adapter.MyGiftAdapter;
import com.ll.llgame.module.main.view.activity.LLMainActivity;
import com.ll.llmj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.module.exchange.manager.MainTabConfig;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Goes through PageJumper and builds the activity from the intent it queued, so the tab comes
     * from that intent's extras rather than a default.
     */
    private LLMainActivity mainOn(int tabId) {
        PageJumper.openMainTab(RuntimeEnvironment.getApplication(), tabId);
        Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(LLMainActivity.class, intent).setup().get();
    }

    @Test
    public void exchangeAndDiscoverTabsShowTheirPages() {
        assertNotNull(mainOn(MainTabConfig.TAB_EXCHANGE).findViewById(R.id.main_exchange_view_pager));
        LLMainActivity discover = mainOn(MainTabConfig.TAB_DISCOVER);
        assertNotNull(discover.findViewById(R.id.discover_fragment_tab_top_bar));
        assertNotNull(discover.findViewById(R.id.fragment_home_page));
    }

    @Test
    public void exchangeIncomeShowsItsHistoryList() {
        ExchangeIncomeActivity page = Robolectric.buildActivity(ExchangeIncomeActivity.class).setup().get();
        assertNotNull(page.findViewById(R.id.fragment_exchange_income_history_rcy_view));
    }

    @Test
    public void myGiftRowsShowCodeOnlyWhileValid() {
        MyGiftActivity page = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        // The two items differ in their last constructor argument: the row with false is expected
        // to show its code, and the row with true is expected to have no code view at all.
        page.adapter.setItems(Arrays.asList(
                new MyGiftAdapter.Item("Starter pack", "", "2026-12-01", "2026-12-31", "ABC123", false),
                new MyGiftAdapter.Item("Old pack", "", "2025-01-01", "2025-02-01", "OLD", true)));
        android.view.ViewGroup content = page.findViewById(android.R.id.content);
        // The list is taken as the first child of the content frame, so the page's layout must
        // keep the RecyclerView as its root.
        RecyclerView rows = (RecyclerView) content.getChildAt(0);
        // Measuring and laying out by hand at 1080x1920 makes the RecyclerView create and bind row
        // views, so getChildCount can see both items.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(2, rows.getChildCount());
        assertEquals("ABC123", ((TextView) rows.getChildAt(0).findViewById(R.id.gift_code)).getText().toString());
        assertTrue(rows.getChildAt(1).findViewById(R.id.gift_code) == null);
        assertEquals("Old pack", ((TextView) rows.getChildAt(1).findViewById(R.id.gift_title)).getText().toString());
    }
}
