package app.init;

import android.app.Activity;
import android.content.Context;

import common.util.AppContext;

/**
 * The page in the foreground, as AppContext's activity tracker follows it. Callers reach it as
 * getCurrent().activity(), getCurrent().getActivity() or getInstance().currentActivity().
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private ActivityStack() {
    }

    public static ActivityStack getCurrent() {
        return INSTANCE;
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /** The resumed activity, or null when no page is in the foreground. */
    public Activity activity() {
        Context current = AppContext.getCurrentContext();
        return current instanceof Activity ? (Activity) current : null;
    }

    public Activity getActivity() {
        return activity();
    }

    public Activity currentActivity() {
        return activity();
    }
}
