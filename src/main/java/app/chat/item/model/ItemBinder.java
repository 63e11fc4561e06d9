package app.chat.item.model;

import android.widget.TextView;

import app.chat.message.attachment.RedPacketBaseAttachment;

/**
 * Generic holder pairing one item of a RedPacketBaseAttachment subtype with a listener for open
 * clicks, open success and replies. Both fields start null and are stored as given.
 */
public final class ItemBinder<T extends RedPacketBaseAttachment> {

  public interface ItemBinderListener {

    void onClickOpen();

    void onOpenSuccess();

    void onReply(TextView textView);
  }

  /**
   * Null until setListener runs, so callers have to check it before calling onClickOpen,
   * onOpenSuccess or onReply.
   */
  public ItemBinderListener listener;

  public T item;

  public final ItemBinderListener getListener() {
    return this.listener;
  }

  public final T getItem() {
    return this.item;
  }

  public final void setListener(ItemBinderListener listener) {
    this.listener = listener;
  }

  public final void setItem(T item) {
    this.item = item;
  }

}
