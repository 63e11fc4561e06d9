/*
 * Chat item holding one count, exposed through a getter only; d() returns 2004.
 */
package app.chat.item.model;

public final class CountItem extends ChatItem {

  public int count;

  @Override
  public final int d() {
    return 2004;
  }

  public final int getCount() {
    return this.count;
  }

}
