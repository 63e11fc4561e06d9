/*
 * Listener for item actions and for opened and closed events, each carrying a
 * RedPacketBaseAttachment.
 */
package app.chat.item.listener;

import app.chat.message.attachment.RedPacketBaseAttachment;

public interface ItemActionListener {

  void onItemAction(ItemCallback callback);

  void onItemOpened(RedPacketBaseAttachment item);

  void onItemClosed(RedPacketBaseAttachment item);
}
