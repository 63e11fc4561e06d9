/*
 * Declares the calls a chat service exposes: attaching a view holder, sending a message with a
 * cached id, and querying a crowd's messages.
 */
package app.chat.item.listener;

public interface ChatServiceListener {

  void attachView(ViewHolderActions viewHolder);

  void sendMessage(long crowdId, int msgType, int statusFlag, String content, long cachedMid);

  void queryMessage(long crowdId, f.g.a.a.a.a_2<f.g.a.a.a.f.c_2> callback);

}
