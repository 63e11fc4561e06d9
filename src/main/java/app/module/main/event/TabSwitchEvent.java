package app.module.main.event;

/**
 * Asks the main screen's home tab to switch to one of its sub-tabs.
 */
public class TabSwitchEvent {
    private int subTabIndex;
    private boolean switchSubTab;

    public int getSubTabIndex() {
        return subTabIndex;
    }

    public void setSubTabIndex(int subTabIndex) {
        this.subTabIndex = subTabIndex;
    }

    public boolean getSwitchSubTab() {
        return switchSubTab;
    }

    public void setSwitchSubTab(boolean switchSubTab) {
        this.switchSubTab = switchSubTab;
    }
}
