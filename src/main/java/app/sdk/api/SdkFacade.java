package app.sdk.api;

import android.app.Activity;

import app.sdk.core.ActivityTracker;
import app.sdk.core.SdkManager;
import app.sdk.core.SdkService;
import app.sdk.data.SdkContext;

/**
 * Public facade for SDK integration.
 */
public class SdkFacade {

    /**
     * Initialize the SDK with the given configuration.
     * 
     * @param config LaunchConfig built via LaunchConfig.Builder
     */
    public static void init(LaunchConfig config) {
        SdkContext.init(config.context);
        SdkManager.configure(config);
        SdkService.start();
    }

    /**
     * Called when an activity resumes.
     */
    public static void onResume(Activity activity) {
        ActivityTracker.onActivityResumed(activity);
    }

    /**
     * Called when an activity pauses.
     */
    public static void onPause(Activity activity) {
        ActivityTracker.onActivityPaused(activity);
    }

    /**
     * Stops the SDK service.
     */
    public static void stop() {
        SdkService.getInstance().stop();
    }
}
