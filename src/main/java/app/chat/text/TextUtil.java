package app.chat.text;

/** Input text helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The text without leading and trailing white space. */
    public static String trimText(String text) {
        return text == null ? "" : text.trim();
    }

    /** The length counted in code points, so an emoji counts once. */
    public static int getTextLength(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }
}
