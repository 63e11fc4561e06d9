package core.platform.chat.session.container.api;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.chat.message.model.MessageHolder;
import app.chat.picker.PictureItem;

import java.util.ArrayList;

/**
 * What the chat's panels ask of the session view: send text, pictures or a prepared message,
 * scroll the list to its end, collapse the input panel, track an event, and see a remote message.
 */
public interface ChatSessionListener {
    void trackEvent(int event, String redPackageType);

    boolean sendTextMessage(String text);

    void onRemoteMessage(IMMessage message);

    void sendMessage(MessageHolder message);

    void refreshMessageList();

    void sendMessageList(ArrayList<PictureItem> pictures);

    void resetInputPanel();
}
