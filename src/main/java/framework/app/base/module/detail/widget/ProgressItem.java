package framework.app.base.module.detail.widget;

/**
 * One point of a progress bar: its title and the value (a time in seconds) at which it is reached.
 */
public class ProgressItem {

    private String title;
    private long value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
