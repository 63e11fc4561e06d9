/*
 * Holds the texts, flags and listener for a common dialog as plain get/set pairs with no checks.
 * Defaults are: title hidden, cancelable, all texts empty, no listener. The setters accept null,
 * so after a setter call getTitle, getContent or the button-text getters may return null.
 */
package app.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * What a common dialog shows: an optional title, the content, the two buttons and whether it can
 * be cancelled.
 */
public class CommonDialogParams {

    /** The dialog's two buttons; the context is the one the dialog was shown on. */
    public interface CommonDialogListener {
        /**
         * Receives the dialog itself along with the context, so the handler can dismiss the dialog
         * or start work from that context.
         */
        void onPositive(Dialog dialog, Context context);

        void onNegative(Dialog dialog, Context context);
    }

    /**
     * Independent of title: setting a title text does not turn this on.
     */
    private boolean showTitle;
    private String title = "";
    /**
     * Starts true; only setCancelable(false) changes it.
     */
    private boolean cancelable = true;
    private String content = "";
    private String positiveText = "";
    private String negativeText = "";
    /**
     * Null until setListener is called, so code reading getListener must handle null.
     */
    private CommonDialogListener listener;

    public boolean getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public CommonDialogListener getListener() {
        return listener;
    }

    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
    }
}
