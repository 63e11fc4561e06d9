// Stand-in for the app's embedded SDK (app.sdk.core / app.sdk.data), which is not in the tree and
// whose server can't be had: it keeps what it is given in memory.
package app.sdk.core;

import android.app.Activity;

/** The activity in the foreground, as the SDK is told. */
public final class ActivityTracker {

    private static Activity sResumed;

    private ActivityTracker() {
    }

    public static void onActivityResumed(Activity activity) {
        sResumed = activity;
    }

    public static void onActivityPaused(Activity activity) {
        if (sResumed == activity) {
            sResumed = null;
        }
    }

    public static Activity getResumedActivity() {
        return sResumed;
    }
}
