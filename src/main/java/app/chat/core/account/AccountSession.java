package app.chat.core.account;

import common.util.AppContext;

/**
 * The chat's display setting of the user's device: with a large system font the red-packet
 * results use their compact sizes.
 */
public final class AccountSession {
    public static final AccountSession Companion = new AccountSession();

    private AccountSession() {
    }

    public AccountSession getInstance() {
        return this;
    }

    public boolean isCompact() {
        return AppContext.getContext().getResources().getConfiguration().fontScale > 1.0f;
    }
}
