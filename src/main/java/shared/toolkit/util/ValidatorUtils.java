package shared.toolkit.util;

/** Checks on ids (a valid one is positive) and the clock time of a moment. */
public final class ValidatorUtils {
    private ValidatorUtils() {
    }

    public static boolean isValid(long id) {
        return id > 0;
    }

    /** The time of day of the moment, as HH:mm in the device's time zone. */
    public static String formatTime(long millis) {
        return new java.text.SimpleDateFormat("HH:mm", java.util.Locale.ROOT).format(new java.util.Date(millis));
    }
}
