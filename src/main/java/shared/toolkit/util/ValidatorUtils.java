package shared.toolkit.util;

/** Checks on ids: a valid one is positive. */
public final class ValidatorUtils {
    private ValidatorUtils() {
    }

    public static boolean isValid(long id) {
        return id > 0;
    }
}
