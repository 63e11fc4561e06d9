package com.ll.llgame;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import app.config.ApiUrls;
import common.util.AppContext;

/**
 * The application: sets the app context that the rest of the code reads and picks the server
 * environment of the request URLs.
 */
public class LLApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        ApiUrls.selectEnvironment((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        registerActivityLifecycleCallbacks(new AppContext.CurrentActivityTracker());
    }
}
