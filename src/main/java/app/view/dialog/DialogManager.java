package app.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.ll.llgame.view.activity.DialogActivity;
import com.ll.llmj.R;

import app.listing.AppUpdateRes;
import app.login.LoginManager;
import common.util.AppContext;
import common.util.UrlLauncher;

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

    /**
     * The new version and its description; "update now" opens the package's URL. Control 103 is a
     * forced update: the dialog can't be cancelled. Without a context it shows on the current page.
     */
    public static Dialog showUpdateDialog(Context context, AppUpdateRes update) {
        Context host = context != null ? context : AppContext.getCurrentContext();
        CommonDialogParams params = new CommonDialogParams();
        params.setShowTitle(true);
        params.setTitle(host.getString(R.string.update_dialog_title, update.version()));
        params.setContent(update.description());
        params.setCancelable(update.updateControl() != 103);
        params.setPositiveText(host.getString(R.string.update_now));
        params.setNegativeText(host.getString(R.string.update_later));
        params.setListener(new CommonDialogParams.CommonDialogListener() {
            @Override
            public void onPositive(Dialog dialog, Context context) {
                dialog.dismiss();
                if (update.hasPackageFile()) {
                    UrlLauncher.openUrl(context, update.packageFile().url());
                }
            }

            @Override
            public void onNegative(Dialog dialog, Context context) {
                dialog.dismiss();
            }
        });
        return show(host, params);
    }

    /** The same dialog, asked for from the update banner. */
    public static Dialog showBannerUpdateDialog(Context context, AppUpdateRes update) {
        return showUpdateDialog(context, update);
    }

    /** Tells the user to log in first; "ok" opens the login page. */
    public static Dialog showLoginDialog(Activity activity) {
        CommonDialogParams params = new CommonDialogParams();
        params.setContent(activity.getString(R.string.login_first));
        params.setPositiveText(activity.getString(R.string.ok));
        params.setNegativeText(activity.getString(R.string.cancel));
        params.setListener(new CommonDialogParams.CommonDialogListener() {
            @Override
            public void onPositive(Dialog dialog, Context context) {
                dialog.dismiss();
                LoginManager.getInstance().requestLogin(context, null);
            }

            @Override
            public void onNegative(Dialog dialog, Context context) {
                dialog.dismiss();
            }
        });
        return show(activity, params);
    }
}
