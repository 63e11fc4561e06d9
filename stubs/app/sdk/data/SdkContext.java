// Stand-in for the app's embedded SDK (app.sdk.core / app.sdk.data), which is not in the tree and
// whose server can't be had: it keeps what it is given in memory.
package app.sdk.data;

import android.content.Context;

/** The application context the SDK works in. */
public final class SdkContext {

    private static Context sContext;

    private SdkContext() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
