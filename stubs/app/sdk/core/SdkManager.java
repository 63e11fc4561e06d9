// Stand-in for the app's embedded SDK (app.sdk.core / app.sdk.data), which is not in the tree and
// whose server can't be had: it keeps what it is given in memory.
package app.sdk.core;

import app.sdk.api.LaunchConfig;

/** Holds the SDK's launch configuration. */
public final class SdkManager {

    private static LaunchConfig sConfig;

    private SdkManager() {
    }

    public static void configure(LaunchConfig config) {
        sConfig = config;
    }

    public static LaunchConfig getConfig() {
        return sConfig;
    }
}
