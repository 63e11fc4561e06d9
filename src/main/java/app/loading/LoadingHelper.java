package app.loading;

import android.app.Activity;
import android.app.ProgressDialog;

import app.init.ActivityStack;

/**
 * A loading indicator with a message over the page in the foreground.
 */
public final class LoadingHelper {

    private static final LoadingHelper INSTANCE = new LoadingHelper();

    private ProgressDialog mDialog;

    public static LoadingHelper getInstance() {
        return INSTANCE;
    }

    public void showLoading(String message) {
        hideLoading();
        Activity activity = ActivityStack.getCurrent().activity();
        if (activity != null) {
            mDialog = ProgressDialog.show(activity, null, message);
        }
    }

    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public boolean isShowing() {
        return mDialog != null;
    }
}
