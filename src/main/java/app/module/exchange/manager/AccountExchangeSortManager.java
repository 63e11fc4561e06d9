package app.module.exchange.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * The account exchange list's search key, shared by the pages that set it and the list that
 * follows it.
 */
public final class AccountExchangeSortManager {

    /** Told when the search key may have changed. */
    public interface Listener {
        void onDataChanged();
    }

    private static final AccountExchangeSortManager INSTANCE = new AccountExchangeSortManager();

    private final List<Listener> mListeners = new ArrayList<>();
    private String mSearchKey = "";

    public static AccountExchangeSortManager getInstance() {
        return INSTANCE;
    }

    public String getSearchKey() {
        return mSearchKey;
    }

    public void setSearchKey(String searchKey) {
        mSearchKey = searchKey == null ? "" : searchKey;
    }

    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    public void notifyDataChanged() {
        for (Listener listener : new ArrayList<>(mListeners)) {
            listener.onDataChanged();
        }
    }
}
