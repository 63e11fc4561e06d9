package app.chat.item.model;

/**
 * Chat item describing a time range plus enabled, selected and expanded flags; d() returns 2003.
 * The times are boxed Long values, so they start null and can be set back to null, while the three
 * flags start false.
 */
public final class ScheduleItem extends ChatItem {
  /**
   * Unboxing a null startTime or endTime into a long throws NullPointerException, so check both
   * before doing arithmetic with them.
   */
  public Long startTime;
  public Long endTime;
  public boolean enabled;

  public boolean selected;
  public boolean expanded;

  @Override
  public final int d() {
    return 2003;
  }

  public final Long getStartTime() {
    return this.startTime;
  }

  public final Long getEndTime() {
    return this.endTime;
  }


  public final boolean isEnabled() {
    return this.enabled;
  }

  public final boolean isSelected() {
    return this.selected;
  }

  public final boolean isExpanded() {
    return this.expanded;
  }

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public final void setStartTime(Long startTime) {
    this.startTime = startTime;
  }

  public final void setSelected(boolean selected) {
    this.selected = selected;
  }

  public final void setEndTime(Long endTime) {
    this.endTime = endTime;
  }

  public final void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }
}
