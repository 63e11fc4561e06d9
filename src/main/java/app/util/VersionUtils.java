package app.util;

/**
 * Compares dotted version names ("1.2.10") number by number; a missing part counts as 0.
 */
public final class VersionUtils {

    private VersionUtils() {
    }

    /** Negative, 0 or positive as a is older than, equal to or newer than b. Throws NumberFormatException for a non-numeric part. */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
