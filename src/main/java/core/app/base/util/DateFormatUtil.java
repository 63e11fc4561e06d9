package core.app.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the times of the test-and-reservation list (milliseconds).
 */
public class DateFormatUtil {

    /** A test period's end: "05.01". */
    public static String formatTestDate(long timeMillis) {
        return format("MM.dd", timeMillis);
    }

    /** A launch date: "05月01日". */
    public static String formatReleaseDate(long timeMillis) {
        return format("MM月dd日", timeMillis);
    }

    /** A test's start: "05月01日 10:00". */
    public static String formatStartTime(long timeMillis) {
        return format("MM月dd日 HH:mm", timeMillis);
    }

    private static String format(String pattern, long timeMillis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }
}
