package app.chat.helper;

import android.content.Context;
import android.text.Editable;

/**
 * Turns emoticon codes typed into the input into their pictures. The emoticons here are Unicode
 * characters (EmoticonPickerView inserts them as text), so there is no code to replace.
 */
public final class ChatCounter {
    private ChatCounter() {
    }

    public static void replaceEmoticons(Context context, Editable text, int start, int count) {
    }
}
