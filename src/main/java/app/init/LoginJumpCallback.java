/*
 * Carries a page start through login: startActivityWithLogin hands one to LoginManager when the
 * user is logged out, and onLoginResult later opens the stored target class with the stored bundle
 * as extras.
 */
package app.init;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.login.LoginResultListener;
import app.util.log.Logger;

public final class LoginJumpCallback implements LoginResultListener {

    public final Context context;
    public final Class targetClass;
    public final Bundle bundle;

    @Override
    public final void onLoginResult(int errCode) {
        Logger.e("ViewJumpManager", "errCode===>" + errCode);
        // Any non-zero errCode is only logged, and the target page is not opened.
        if (errCode == 0) {
            Intent intent = new Intent(this.context, this.targetClass);
            if (this.bundle != null) {
                intent.putExtras(this.bundle);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            this.context.startActivity(intent);
        }
    }

    public LoginJumpCallback(Context context, Class cls, Bundle bundle) {
        this.context = context;
        this.targetClass = cls;
        this.bundle = bundle;
    }
}
