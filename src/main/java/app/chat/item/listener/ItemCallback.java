/*
 * Callback told when a RedPacketBaseAttachment item is removed or updated.
 */
package app.chat.item.listener;

import app.chat.message.attachment.RedPacketBaseAttachment;

public interface ItemCallback {

  void onItemRemoved(RedPacketBaseAttachment item);
  void onItemUpdated(RedPacketBaseAttachment item);
}
