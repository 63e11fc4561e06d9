package app.chat.message.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Mutable pair of an SDK message and an integer index; index starts at 0 and the message starts
 * null.
 */
public final class IndexedMessage {

  public int index;

  public IMMessage message;

  public final int getIndex() {
    return this.index;
  }

  public final IMMessage getMessage() {
    return this.message;
  }

  public final void setIndex(int index) {
    this.index = index;
  }

  public final void setMessage(IMMessage message) {
    this.message = message;
  }
}
