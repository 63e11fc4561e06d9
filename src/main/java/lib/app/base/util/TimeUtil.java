package lib.app.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time texts of the post cards. */
public final class TimeUtil {

    private TimeUtil() {
    }

    /** The time given in milliseconds, as "yyyy-MM-dd HH:mm". */
    public static String formatTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(timeMillis));
    }
}
