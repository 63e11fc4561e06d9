/*
 * Callbacks for selecting a message with its index, reporting progress as a count out of a total,
 * resending, and an integer-coded action on a MessageHolder.
 */
package app.chat.message.callback;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.chat.message.model.IndexedMessage;
import app.chat.message.model.MessageHolder;

public interface MessageListener {

  void onMessageSelected(IndexedMessage indexedMessage);

  void onMessageProgress(IMMessage message, int progress, int total);

  void onMessageResend(IMMessage message);

  void onMessageAction(MessageHolder holder, int action);
}
