package shared.app.chat.common;

/** What happens to the chat screen from outside: login state and refresh requests. */
public interface ChatStateListener {
    void checkLoginAndLoad();

    void onRefresh(int refreshType);

    void onRemind(boolean isReset);
}
