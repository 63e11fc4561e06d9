/*
 * Replaces the system clipboard's primary clip with a plain-text clip.
 */
package app.im.chat.common.helper.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Puts text on the system clipboard. */
public final class ClipboardUtil {
    private ClipboardUtil() {
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "chat" and takes the place of whatever the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText("chat", text));
    }
}
