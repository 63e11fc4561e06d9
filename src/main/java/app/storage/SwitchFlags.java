package app.storage;

/**
 * Flags for test switches and environment selection.
 */
public class SwitchFlags {
    // Flag indicating if test switch is enabled
    public static boolean testSwitchEnabled = false;
    
    // Flag indicating if using test server URLs
    public static boolean useTestServer = false;
}
