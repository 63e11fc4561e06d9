package com.ll.llgame;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import app.config.ApiUrls;
import app.config.AppConstants;
import app.sdk.api.LaunchConfig;
import app.sdk.api.SdkFacade;
import app.sdk.data.DeviceIdProvider;
import app.storage.StoragePaths;
import common.util.AppContext;

/**
 * The application: sets the app context that the rest of the code reads, picks the server
 * environment of the request URLs, sets up the storage paths and runs the embedded SDK with the
 * app's lifecycle.
 */
public class LLApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        ApiUrls.selectEnvironment(debug);
        registerActivityLifecycleCallbacks(new AppContext.CurrentActivityTracker());
        StoragePaths.initPaths(this);
        LaunchConfig.Builder sdkConfig = LaunchConfig.Builder.create(this)
                .setChannelId(AppConstants.channelName)
                .setDebugMode(debug);
        sdkConfig.oaidProvider = new DeviceIdProvider(this);
        SdkFacade.init(sdkConfig.build());
        registerActivityLifecycleCallbacks(new SdkLifecycle());
    }

    @Override
    public void onTerminate() {
        SdkFacade.stop();
        super.onTerminate();
    }

    /** Tells the SDK which activity is in the foreground. */
    private static final class SdkLifecycle implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityResumed(Activity activity) {
            SdkFacade.onResume(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            SdkFacade.onPause(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
