package app.chat.message.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.listing.ChatMessage;

/**
 * Pairs an SDK message with its ChatMessage item; both fields stay null until set.
 */
public final class MessageHolder {

  public IMMessage message;

  public ChatMessage item;

  public final ChatMessage getItem() {
    return item;
  }

  public final IMMessage getMessage() {
    return this.message;
  }

  public final void setItem(ChatMessage item) {
    this.item = item;
  }

  public final void setMessage(IMMessage message) {
    this.message = message;
  }
}
