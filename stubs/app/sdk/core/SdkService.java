// Stand-in for the app's embedded SDK (app.sdk.core / app.sdk.data), which is not in the tree and
// whose server can't be had: it keeps what it is given in memory.
package app.sdk.core;

/** The SDK's running service: started once configured, stopped when the app ends. */
public final class SdkService {

    private static final SdkService INSTANCE = new SdkService();

    private boolean running;

    private SdkService() {
    }

    public static SdkService getInstance() {
        return INSTANCE;
    }

    public static void start() {
        INSTANCE.running = SdkManager.getConfig() != null;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
