package app.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.ll.llgame.view.activity.DialogActivity;

import common.util.AppContext;

/**
 * Shows the app's common dialogs: on a given context, or, without one, on a DialogActivity of its
 * own.
 */
public final class DialogManager {

    private DialogManager() {
    }

    /** Starts a DialogActivity that shows the dialog; the listener gets that activity. */
    public static void show(CommonDialogParams params) {
        DialogActivity.sPendingParams = params;
        Intent intent = new Intent(AppContext.getContext(), DialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    public static Dialog show(Context context, CommonDialogParams params) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(params.getContent())
                .setCancelable(params.getCancelable());
        if (params.getShowTitle()) {
            builder.setTitle(params.getTitle());
        }
        Dialog[] shown = new Dialog[1];
        CommonDialogParams.CommonDialogListener listener = params.getListener();
        builder.setPositiveButton(params.getPositiveText(), (d, which) -> {
            if (listener != null) {
                listener.onPositive(shown[0], context);
            }
        });
        builder.setNegativeButton(params.getNegativeText(), (d, which) -> {
            if (listener != null) {
                listener.onNegative(shown[0], context);
            }
        });
        shown[0] = builder.show();
        return shown[0];
    }
}
