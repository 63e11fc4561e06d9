package com.ll.llgame;

import android.app.Application;

import common.util.AppContext;

/**
 * The application: sets the app context that the rest of the code reads.
 */
public class LLApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        registerActivityLifecycleCallbacks(new AppContext.CurrentActivityTracker());
    }
}
