package app.im.chat.account.user.observer;

import java.util.List;

/** Told when the profiles of IM accounts change. */
public interface AccountListener {
    void onAccountsChanged(List<String> accounts);
}
