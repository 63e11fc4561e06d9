package core.platform.chat.helper;

import android.widget.TextView;

import app.util.prefs.PrefsUtils;

/**
 * Counts the taps on the chat's entry labels (notice, rules, customer service) and drops the
 * label's "new" mark once it has been opened.
 */
public final class ClickStatHelper {
    private ClickStatHelper() {
    }

    public static void refresh(TextView label) {
        String key = "chat_label_clicks_" + label.getId();
        PrefsUtils.putInt(key, PrefsUtils.getInt(key, 0) + 1);
        label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
