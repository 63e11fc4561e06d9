package framework.utility.common;

import java.util.TimeZone;

/**
 * Shifts times between time zones.
 */
public class TimeZoneUtil {

    /**
     * Shifts a time in milliseconds by the difference between the given zone ("GMT+8:00") and
     * the device's zone, so that the device shows the wall-clock time of that zone.
     */
    public static long convertTime(long timeMillis, String timeZoneId) {
        TimeZone zone = TimeZone.getTimeZone(timeZoneId);
        return timeMillis + zone.getOffset(timeMillis) - TimeZone.getDefault().getOffset(timeMillis);
    }
}
