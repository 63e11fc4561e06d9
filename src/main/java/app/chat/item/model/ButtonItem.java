package app.chat.item.model;

import android.view.View;

/**
 * Mutable model for a clickable entry with an icon resource id, time, colour, title, subtitle and
 * click listener, all stored exactly as given. It extends a generic base typed by ChatItem and
 * overrides each of its one-letter methods with a constant, returning 2002 from d() and 0 from
 * b().
 */
public final class ButtonItem extends f.g.a.a.a.f.a_2<ChatItem> {

  public int iconRes;

  public long time;
  public int color;

  public String subtitle = "";
  public String title = "";

  /**
   * Stays null until setClickListener is called, and this class never invokes it, so code that
   * binds the item has to handle the null case.
   */
  public View.OnClickListener clickListener;

  @Override
  public final int b() {
    return 0;
  }

  @Override
  public final boolean e() {
    return true;
  }

  @Override
  public final boolean f() {
    return false;
  }

  @Override
  public boolean g() {
    return true;
  }

  @Override
  public final int d() {
    return 2002;
  }

  public final int getIconRes() {
    return this.iconRes;
  }

  public final long getTime() {
    return this.time;
  }

  public final int getColor() {
    return this.color;
  }

  public final String getSubtitle() {
    return this.subtitle;
  }

  public final String getTitle() {
    return this.title;
  }

  public final View.OnClickListener getClickListener() {
    return this.clickListener;
  }

  public final void setIconRes(int iconRes) {
    this.iconRes = iconRes;
  }

  public final void setTime(long time) {
    this.time = time;
  }

  public final void setColor(int color) {
    this.color = color;
  }

  public final void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

}
