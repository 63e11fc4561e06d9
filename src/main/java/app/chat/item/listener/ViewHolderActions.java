/*
 * Position-based operations a view holder offers: read text, remove, set state, move a range.
 */
package app.chat.item.listener;

public interface ViewHolderActions {

  String getTextAt(int position);

  void removeAt(int position);

  void setRangeState(int position, int state);

  void moveRange(int start, int end);
}
