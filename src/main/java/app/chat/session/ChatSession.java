package app.chat.session;

import android.app.Activity;
import android.text.Editable;

import app.chat.listener.ChatEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The @-mentions of the message being typed in a group: insertAccount mentions a member, "@all"
 * typed mentions everyone (an auto message), and a mention whose text is edited away is dropped.
 */
public final class ChatSession {
    private static final String AT_ALL = "@all";

    private final Activity activity;
    private final String sessionId;
    private final List<String> accounts = new ArrayList<>();
    private ChatEventListener listener;
    private long gameId;
    private long groupId;
    private String groupName = "";
    private String text = "";

    public ChatSession(Activity activity, String sessionId) {
        this.activity = activity;
        this.sessionId = sessionId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setTextChangeListener(ChatEventListener listener) {
        this.listener = listener;
    }

    public void reset() {
        accounts.clear();
        text = "";
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Drops the mentions whose "@account" is no longer in the text. */
    public void afterTextChanged(Editable s) {
        text = s.toString();
        accounts.removeIf(account -> !text.contains("@" + account));
    }

    /** Mentions the member: "@account " goes into the input at its end, highlighted. */
    public void insertAccount(String account) {
        if (account == null || account.isEmpty() || accounts.contains(account)) {
            return;
        }
        accounts.add(account);
        if (listener != null) {
            listener.onImageInsert("@" + account + " ", text.length(), text.length());
        }
    }

    public List<String> getAccounts() {
        return new ArrayList<>(accounts);
    }

    /** True when the text mentions everyone. */
    public boolean isAutoMessage() {
        return text.contains(AT_ALL);
    }
}
