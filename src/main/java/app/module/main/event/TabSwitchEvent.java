package app.module.main.event;

/**
 * Asks the group tab to select a category and load its games: posted by a category tap
 * (MainGroupPresenter) and by PageJumper.openHomeAndPost, whose sub-tab index is the board id a
 * web page asks for, i.e. a category id.
 */
public class TabSwitchEvent {
    public long categoryId;
    private boolean switchSubTab;

    public long categoryId() {
        return categoryId;
    }

    /** Whether the category tabs scroll to the selected one. */
    public boolean shouldScroll() {
        return switchSubTab;
    }

    public void setSubTabIndex(int subTabIndex) {
        categoryId = subTabIndex;
    }

    public void setSwitchSubTab(boolean switchSubTab) {
        this.switchSubTab = switchSubTab;
    }
}
