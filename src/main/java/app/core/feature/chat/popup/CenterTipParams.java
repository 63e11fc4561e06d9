/*
 * Holds what a centred tip shows. It is filled by chained setters that each return this, so a tip
 * can be built in one expression, and read back through plain getters. Each Button pairs its label
 * with a click listener fixed when it is made. A field never set stays null, and nothing here
 * requires a title or a button.
 */
package app.core.feature.chat.popup;

import android.view.View;

/** A centred tip: title, content and up to two buttons (positive, negative). */
public final class CenterTipParams {
    private String title;
    private String content;
    private Button positive;
    private Button negative;

    public String getTitle() {
        return title;
    }

    public CenterTipParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public CenterTipParams setContent(String content) {
        this.content = content;
        return this;
    }

    public Button getPositive() {
        return positive;
    }

    public CenterTipParams setPositive(Button positive) {
        this.positive = positive;
        return this;
    }

    public Button getNegative() {
        return negative;
    }

    public CenterTipParams setNegative(Button negative) {
        this.negative = negative;
        return this;
    }

    /**
     * A button cannot be changed once made: a new label or listener needs a new Button, passed to
     * setPositive or setNegative.
     */
    public static final class Button {
        private final String text;
        private final View.OnClickListener listener;

        public Button(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }

        public String getText() {
            return text;
        }

        public View.OnClickListener getListener() {
            return listener;
        }
    }
}
