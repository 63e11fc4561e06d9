package app.chat.message.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.listing.j_2;

/**
 * Pairs an SDK message with its j_2 item; both fields stay null until set.
 */
public final class MessageHolder {

  public IMMessage message;

  public j_2 item;

  public final j_2 getItem() {
    return item;
  }

  public final IMMessage getMessage() {
    return this.message;
  }

  public final void setItem(j_2 item) {
    this.item = item;
  }

  public final void setMessage(IMMessage message) {
    this.message = message;
  }
}
