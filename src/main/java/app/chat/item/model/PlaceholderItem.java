/*
 * Item with no fields; its overrides return constants: d() 2001, f() false, e() and g() true.
 */
package app.chat.item.model;

public final class PlaceholderItem extends f.g.a.a.a.f.c_2 {
  @Override
  public final int d() {
    return 2001;
  }

  @Override
  public final boolean f() {
    return false;
  }

  @Override
  public final boolean e() {
    return true;
  }

  @Override
  public boolean g() {
    return true;
  }
}
