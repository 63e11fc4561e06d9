package core.common.util;

/**
 * The clock the list pages compare times with.
 */
public class TimeSource {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
