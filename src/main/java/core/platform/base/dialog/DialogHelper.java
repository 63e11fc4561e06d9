/*
 * Keeps the last shown dialog in a static field. showDialog dismisses that dialog before opening a
 * new one, and dismiss clears the field.
 */
package core.platform.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** Shows a view in a dialog over an activity; one such dialog at a time. */
public final class DialogHelper {
    private static Dialog current;

    private DialogHelper() {
    }

    public static Dialog showDialog(Activity activity, View view, DialogInterface.OnDismissListener onDismiss) {
        dismiss();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A view that still has a parent cannot become a dialog's content, because setContentView
        // would throw IllegalStateException, so it is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog.setContentView(view);
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        // Recorded only after show(), so getCurrent and dismiss refer to this dialog from then on.
        current = dialog;
        return dialog;
    }

    public static Dialog getCurrent() {
        return current;
    }

    public static void dismiss() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
