/*
 * Button handlers for the recharge success dialog. Each reports its own statistics event,
 * dismisses the dialog, finishes the host when it is a DialogActivity, and returns to the main
 * page.
 */
package app.init;

import android.app.Dialog;
import android.content.Context;

import com.ll.llgame.view.activity.DialogActivity;

import app.view.dialog.CommonDialogParams;
import app.infra.stat.core.Statistics;

public final class RechargeDialogCallback implements CommonDialogParams.CommonDialogListener {
    @Override
    public void onPositive(Dialog dialog, Context context) {
        Statistics.getInstance().newEvent().report(402306);
        dialog.dismiss();
        if (context instanceof DialogActivity) {
            DialogActivity dialogActivity = (DialogActivity) context;
            dialogActivity.finish();
        }
        // Home is started before the bill page, so the bill page, which still passes the login
        // check, is started on top of it.
        PageJumper.openMainHome(context);
        PageJumper.openBill(context);
    }

    @Override
    public void onNegative(Dialog dialog, Context context) {
        Statistics.getInstance().newEvent().report(402305);
        dialog.dismiss();
        if (context instanceof DialogActivity) {
            ((DialogActivity) context).finish();
        }
        PageJumper.openMainHome(context);
    }
}
