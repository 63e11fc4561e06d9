package app.module.exchange.manager

import androidx.fragment.app.Fragment
import com.ll.llgame.module.main.view.fragment.MainDiscoverFragment
import com.ll.llgame.module.main.view.fragment.MainExchangeFragment
import com.ll.llgame.module.main_group.view.MainGroupFragment
import com.ll.llgame.module.main.view.fragment.MainMineFragment
import com.ll.llmj.R
import module.main_home.view.MainHomeFragment

/**
 * The main screen's tabs: each tab id, its title and its position in the tab bar.
 */
class MainTabConfig private constructor() {

    /** The tab ids in the order the tab bar shows them. */
    val tabIds = intArrayOf(TAB_HOME, TAB_GROUP, TAB_EXCHANGE, TAB_DISCOVER, TAB_MINE)

    /** The position of the tab with this id, or the home tab's when no such tab is shown. */
    fun getTabPosition(tabId: Int): Int = tabIds.indexOf(tabId).coerceAtLeast(0)

    fun getTabTitle(tabId: Int): Int = when (tabId) {
        TAB_GROUP -> R.string.main_tab_group
        TAB_EXCHANGE -> R.string.main_tab_exchange
        TAB_DISCOVER -> R.string.main_tab_discover
        TAB_MINE -> R.string.main_tab_mine
        else -> R.string.main_tab_home
    }

    /** The fragment the tab shows; each tab's page joins here. */
    fun createFragment(tabId: Int): Fragment? = when (tabId) {
        TAB_GROUP -> MainGroupFragment()
        TAB_HOME -> MainHomeFragment()
        TAB_EXCHANGE -> MainExchangeFragment()
        TAB_DISCOVER -> MainDiscoverFragment()
        TAB_MINE -> MainMineFragment()
        else -> null
    }

    companion object {
        const val TAB_HOME = 1
        const val TAB_GROUP = 2
        const val TAB_EXCHANGE = 3
        const val TAB_DISCOVER = 4
        const val TAB_MINE = 5

        private val instance = MainTabConfig()

        fun getInstance(): MainTabConfig = instance
    }
}
