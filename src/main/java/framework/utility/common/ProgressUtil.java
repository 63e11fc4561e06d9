package framework.utility.common;

/**
 * The clock that progress bars measure against.
 */
public class ProgressUtil {

    /** The current time in milliseconds. */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
