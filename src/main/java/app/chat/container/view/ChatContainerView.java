package app.chat.container.view;

/** What the emoticon picker tells the input: a key typed, a category switched, focus wanted. */
public interface ChatContainerView {
    void onKeyInsert(String key);

    void onCategoryChanged(String category, String item);

    void onEmoticonFocusRequest();
}
