/*
 * One shared instance holds a single listener. register replaces any earlier listener, and
 * unregister clears it whoever registered it.
 */
package core.platform.chat.helper;

import core.platform.chat.session.container.api.ChatSessionListener;

/** The session view of the chat that is open, if any. */
public final class SessionObserverHub {
    private static final SessionObserverHub INSTANCE = new SessionObserverHub();

    private ChatSessionListener current;

    public static SessionObserverHub get() {
        return INSTANCE;
    }

    public void register(ChatSessionListener listener) {
        current = listener;
    }

    public void unregister() {
        current = null;
    }

    /**
     * Returns null when no listener is registered.
     */
    public ChatSessionListener getCurrent() {
        return current;
    }
}
