/*
 * Wraps a caller's payment observer. For errCode 7 or 0 it first shows the recharge success
 * dialog, then it forwards the same result to the wrapped observer if one was given.
 */
package app.init;

import android.content.Context;

import com.ll.llgame.module.pay.api.GPPayResult;
import com.ll.llgame.module.pay.api.IGPPayObsv;

public final class PayFinishCallback implements IGPPayObsv {

    public final Context context;

    public final IGPPayObsv obsv;

    @Override
    public final void onPayFinish(GPPayResult result) {
        int errCode = result.mErrCode;
        if (errCode == 7 || errCode == 0) {
            PageJumper.INSTANCE.showRechargeSuccessDialog(this.context);
        }
        if (this.obsv != null) {
            this.obsv.onPayFinish(result);
        }
    }

    public PayFinishCallback(Context context, IGPPayObsv observer) {
        this.context = context;
        this.obsv = observer;
    }
}
