package app.chat.listener;

/** What the @-mention tracking of the input asks of it: insert, highlight or delete a mention. */
public interface ChatEventListener {
    void onImageInsert(String key, int start, int end);

    void onRangeHighlight(int start, int end);

    void onSelectionDelete(int start, int count);
}
